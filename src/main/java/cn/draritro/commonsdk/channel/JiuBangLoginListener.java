/*
 * Handles the login callback for Game2324Sdk. On code 1 it keeps the access token, builds session
 * JSON for CommonBackLoginInfo, marks it checked, and logs in under channel "3g". Any other code
 * goes to owner.notifyLoginFailed.
 */
package cn.draritro.commonsdk.channel;

import android.app.Activity;

import cn.draritro.commonsdk.entry.CommonBackLoginInfo;
import cn.draritro.commonsdk.util.LoginHelper;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import com.jiubang.game2324.LoginCallBack;

import org.json.JSONException;
import org.json.JSONObject;

class JiuBangLoginListener implements LoginCallBack {
	final Activity activity;
	final Game2324Sdk owner;

	JiuBangLoginListener(Game2324Sdk owner, Activity activity) {
		this.owner = owner;
		this.activity = activity;
	}

	@Override
	public void callback(int code, String accesstoken, String userId) {
		if (code == 1) {
			// 登录成功后的回调
			owner.token = accesstoken;
			JSONObject jObj = new JSONObject();
			try {
				jObj.put("cpid", PhoneInfoUtil.getCPID(activity));
				jObj.put("gameid", PhoneInfoUtil.getAppId(activity));
				jObj.put("sid", userId);
				jObj.put("token", accesstoken);
				jObj.put("channel", "3g");
				// game_id is read through owner.activity, while the other fields use the activity
				// given to this listener.
				jObj.put("game_id", PhoneInfoUtil.getGameId(owner.activity));
				CommonBackLoginInfo.getInstance().setSessionData(jObj);
				CommonBackLoginInfo.getInstance().hasCheck = true;
				// The access token is passed where a user id goes, with an empty name. If building
				// the JSON throws, only the stack trace is printed and no login result is sent.
				LoginHelper.loginWithChannel(activity, accesstoken, "", "3g", owner.callBack);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		} else {
			owner.notifyLoginFailed();
		}
	}
}
