/*
 * Runs on the UI thread after a successful login. It shows the floating bar, stores the session
 * data for the backend login, and starts the login with the platform.
 */
package cn.draritro.commonsdk.channel;

import cn.draritro.commonsdk.entry.CommonBackLoginInfo;
import cn.draritro.commonsdk.util.LoginHelper;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import com.zhiyou.common.UserData;
import com.zhiyou.proxy.SdkProxy;

import org.json.JSONException;
import org.json.JSONObject;

class HuanliuUserInfoTask implements Runnable {

	final HuanliuLoginListener listener;
	final UserData userData;

	HuanliuUserInfoTask(HuanliuLoginListener listener, UserData userData) {
		this.listener = listener;
		this.userData = userData;
	}

	@Override
	public void run() {
		SdkProxy.getInstance().showbar(listener.activity, true);
		JSONObject jsonObj = new JSONObject();
		try {
			// The session JSON carries the user id, the second game parameter, the SDK ticket and
			// the channel name, and is kept in CommonBackLoginInfo for the later platform login.
			jsonObj.put("Id", listener.channel.userId);
			// Expects gameParams from init2 to hold at least two entries.
			jsonObj.put("gameId", listener.channel.gameParams[1] + "");
			jsonObj.put("ticket", userData.getTicket());
			jsonObj.put("channel", "huanliu");
			jsonObj.put("game_id",PhoneInfoUtil.getGameId(listener.channel.activity));
			CommonBackLoginInfo.getInstance().setSessionData(jsonObj);
			// hasCheck is cleared for this channel, while the jdkj login sets it.
			CommonBackLoginInfo.getInstance().hasCheck = false;
			// This runs only after the session data is stored; a JSONException skips it, and then
			// no login result is reported.
			LoginHelper.loginWithChannel(listener.channel.activity,
					listener.channel.userId, "", "huanliu", listener.channel.callback);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

}
