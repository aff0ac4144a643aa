/*
 * Handles the Yt SDK's login result. On success the username becomes the static uid and the
 * session JSON is recorded in the shared login info. Control then moves to
 * LoginHelper.loginWithChannel. On error it reports -1 through the adapter's callback.
 */
package cn.draritro.commonsdk.channel;

import cn.draritro.commonsdk.entry.CommonBackLoginInfo;
import cn.draritro.commonsdk.util.LoginHelper;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import com.game.sdk.domain.LoginErrorMsg;
import com.game.sdk.domain.LogincallBack;
import com.game.sdk.domain.OnLoginListener;

import org.json.JSONException;
import org.json.JSONObject;

class YtLoginListener implements OnLoginListener {

	private final YtSdkAdapter owner;

	YtLoginListener(YtSdkAdapter owner) {
		this.owner = owner;
	}

	@Override
	public void loginSuccess(LogincallBack data) {
		// 保存登录数据[data.username\data.logintime\data.sign]
		YtSdkAdapter.uid = data.username;

		JSONObject obj = new JSONObject();
		try {
			obj.put("username", YtSdkAdapter.uid);
			obj.put("logintime", data.logintime);
			obj.put("sign", data.sign);
			obj.put("channel", owner.channelName);
			obj.put("game_id", PhoneInfoUtil.getGameId(owner.activity));
			// hasCheck is set only when every put and setSessionData succeeded. The channel login
			// below runs either way.
			CommonBackLoginInfo.getInstance().setSessionData(obj);
			CommonBackLoginInfo.getInstance().hasCheck = true;
		} catch (JSONException e) {
			e.printStackTrace();
		}

		// The username is used as both the uid and the display name.
		LoginHelper.loginWithChannel(owner.activity, YtSdkAdapter.uid, YtSdkAdapter.uid, owner.channelName,
				owner.callBack);
	}

	@Override
	public void loginError(LoginErrorMsg failedMsg) {
		LoginHelper.notifyLoginResult(owner.activity, owner.callBack, -1);
	}
}
