/*
 * Turns the channel's login result into this library's login flow. On success it stores the
 * channel uid on the owning adapter and records a session JSON in the shared login info. It then
 * hands the uid and nickname to LoginHelper for the channel login. On failure it reports result
 * code -1 through the adapter's callback.
 */
package cn.draritro.commonsdk.channel;

import cn.draritro.commonsdk.entry.CommonBackLoginInfo;
import cn.draritro.commonsdk.util.DebugLog;
import cn.draritro.commonsdk.util.LoginHelper;
import cn.draritro.commonsdk.util.PhoneInfoUtil;
import cn.m4399.operate.OperateCenter;
import cn.m4399.operate.OperateCenter.OnLoginFinishedListener;
import cn.m4399.operate.User;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds the adapter so it can write userId and reach the adapter's activity and callback.
 */
class Channel4399LoginListener implements OnLoginFinishedListener {

	private final Sdk4399Adapter owner;

	Channel4399LoginListener(Sdk4399Adapter owner) {
		this.owner = owner;
	}

	@Override
	public void onLoginFinished(boolean isAuthenticated, int stateCode, User user) {
		DebugLog.logObject("Login: " + isAuthenticated + ", " + stateCode + ": " + user.toString());
		String msg = OperateCenter.getResultMsg(stateCode) + ": " + user.toString();

		// The session object is built after userId is stored, so its "uid" entry matches what
		// loginWithChannel receives.
		if (isAuthenticated) {
			// 登录成功
			owner.userId = user.getUid();

			JSONObject obj = new JSONObject();
			try {
				obj.put("uid", owner.userId);
				obj.put("state", user.getState());
				obj.put("key", PhoneInfoUtil.getAppId(owner.activity));
				obj.put("channel", "4399");
				obj.put("game_id", PhoneInfoUtil.getGameId(owner.activity));
				CommonBackLoginInfo.getInstance().setSessionData(obj);
				// hasCheck is set only after setSessionData succeeds. If a put throws, the flag
				// stays as it was, but the login below still runs.
				CommonBackLoginInfo.getInstance().hasCheck = true;
			} catch (JSONException e) {
				e.printStackTrace();
			}

			// Appending "" turns a null nickname into the text "null" rather than passing null.
			LoginHelper.loginWithChannel(owner.activity, owner.userId, user.getNick() + "", "4399", owner.callback);

		} else {
			// 登录失败
			LoginHelper.notifyLoginResult(owner.activity, owner.callback, -1);
		}
	}

}
