/*
 * Handles AnGuo login and logout results for ChannelResumeBridge. A successful login stores the
 * uid in the bridge's static field, which later gates role reporting, order creation and the float
 * view. It then records a session JSON for the common login info and hands the login to
 * LoginHelper with the channel code. Cancel and failure are reported through LoginHelper with
 * codes 2 and -1.
 */
package cn.draritro.commonsdk.channel;

import cn.draritro.commonsdk.entry.CommonBackLoginInfo;
import cn.draritro.commonsdk.util.DebugLog;
import cn.draritro.commonsdk.util.LoginHelper;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import com.anguotech.sdk.bean.UserInfoLogin;
import com.anguotech.sdk.interfaces.LoginCallBack;

import org.json.JSONException;
import org.json.JSONObject;

class AnGuoLoginCallback implements LoginCallBack {

	final ChannelResumeBridge owner;

	AnGuoLoginCallback(ChannelResumeBridge channelResumeBridge) {
		this.owner = channelResumeBridge;
	}

	@Override
	public void onLoginSuccess(UserInfoLogin userInfoLogin) {

		DebugLog.logObject("onLoginSuccess");
		ChannelResumeBridge.uid = userInfoLogin.getUid();
		owner.userName = userInfoLogin.getUsername();
		JSONObject jsonObj = new JSONObject();
		// If any put throws, the catch also skips loginWithChannel, so the game receives no login
		// result.
		try {
			jsonObj.put("tokenKey", userInfoLogin.getToken_key());
			jsonObj.put("channel", "kuaiyong1");
			jsonObj.put("game_id", PhoneInfoUtil.getGameId(ChannelResumeBridge.activity));

			CommonBackLoginInfo.getInstance().setSessionData(jsonObj);
			CommonBackLoginInfo.getInstance().hasCheck = true;
			LoginHelper.loginWithChannel(ChannelResumeBridge.activity, ChannelResumeBridge.uid,
					owner.userName, "kuaiyong1", owner.callBack);
		} catch (JSONException e) {
			e.printStackTrace();
		}

	}

	@Override
	public void onLoginCancel() {
		LoginHelper.notifyLoginResult(ChannelResumeBridge.activity, owner.callBack,
				2);
	}

	@Override
	public void onLoginFailed(String errorMsg) {
		DebugLog.logObject("onLoginFailed");
		LoginHelper.notifyLoginResult(ChannelResumeBridge.activity, owner.callBack,
				-1);

	}

	@Override
	public void onLogoutSuccess(String message) {

		// Clearing uid turns the bridge's uid-gated calls into no-ops until the next successful
		// login.
		ChannelResumeBridge.uid = null;
		owner.callBack.logoutOnFinish("注销成功", 0);
	}

	@Override
	public void onLogoutCancel() {
	}

	@Override
	public void onLogoutFailed(String errorMsg) {
	}
}
