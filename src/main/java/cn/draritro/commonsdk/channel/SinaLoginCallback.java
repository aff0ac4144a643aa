/*
 * On a Sina login success, stores the uid, the login time and the token, saves a session JSON for
 * the platform server, and then runs the platform login. A failure reports login result -1.
 */
package cn.draritro.commonsdk.channel;

import cn.draritro.commonsdk.entry.CommonBackLoginInfo;
import cn.draritro.commonsdk.util.LoginHelper;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import com.weibo.game.sdk.LoginCallback;

import org.json.JSONException;
import org.json.JSONObject;

class SinaLoginCallback implements LoginCallback {
	final SinaSdk outer;
	SinaLoginCallback(SinaSdk outer) {
		this.outer=outer;
	}
	@Override
	public void onSuccess(String uid, String token) {
		// uid is set before the platform login, so createOrder and SinaReportTask see it.
		SinaSdk.uid = uid;
		SinaSdk.loginTime = System.currentTimeMillis();
		outer.token = token;
		JSONObject session = new JSONObject();
		try {
			session.put("uid", uid);
			session.put("token", token);
			session.put("channel", "sina");
			session.put("game_id", PhoneInfoUtil.getGameId(outer.activity));
			CommonBackLoginInfo.getInstance().setSessionData(session);
			// A JSONException from any put skips both the save and the hasCheck flag, yet the
			// platform login below still runs.
			CommonBackLoginInfo.getInstance().hasCheck = true;
		} catch (JSONException e) {
			e.printStackTrace();
		}
		// The uid is passed twice, as both the account id and the user name.
		LoginHelper.loginWithChannel(outer.activity, uid, uid, "sina", outer.callBack);
	}
	@Override
	public void onFail(String msg) {
		LoginHelper.notifyLoginResult(outer.activity, outer.callBack, -1);
	}
}
