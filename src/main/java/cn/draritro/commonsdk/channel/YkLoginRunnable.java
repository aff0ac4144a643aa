/*
 * Runs on the UI thread after a Youku login. It takes the session id from the returned user and
 * builds the session JSON with the app key, channel and game id. It stores that JSON in the
 * CommonBackLoginInfo singleton with hasCheck set, then continues the login through LoginHelper
 * and hands over floatHandler.
 */
package cn.draritro.commonsdk.channel;

import cn.draritro.commonsdk.entry.CommonBackLoginInfo;
import cn.draritro.commonsdk.util.LoginHelper;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import com.youku.gamesdk.data.Bean;
import com.youku.gamesdk.data.YKGameUser;

import org.json.JSONException;
import org.json.JSONObject;

class YkLoginRunnable implements Runnable {
	final Bean bean;
	final YkLoginCallback loginCallback;

	YkLoginRunnable(YkLoginCallback loginCallback, Bean bean) {
		this.loginCallback = loginCallback;
		this.bean = bean;
	}

	@Override
	public void run() {
		// The bean must be a YKGameUser; any other type fails this cast.
		YKGameUser user = (YKGameUser) bean;
		String sessionId = user.getSession();
		String yk_id = user.getUserName();

		// Needs youkuData to have at least two entries, while init2 only rejects null or empty
		// arrays.
		String appKey = loginCallback.youKuSdkAdapter.youkuData[1];
		JSONObject json = new JSONObject();
		try {
			json.put("sessionid", sessionId);
			json.put("appkey", appKey);
			json.put("channel", "yk");
			json.put("game_id",
					PhoneInfoUtil
							.getGameId(loginCallback.youKuSdkAdapter.activity));
			CommonBackLoginInfo.getInstance().setSessionData(json);
			CommonBackLoginInfo.getInstance().hasCheck = true;

			// Id and name are passed empty here; YkFloatHandler's own login uses the stored user
			// id for both.
			LoginHelper.loginWithHandler(
					loginCallback.youKuSdkAdapter.activity, "", "",
					"yk", loginCallback.youKuSdkAdapter.callBack,
					loginCallback.youKuSdkAdapter.floatHandler);
		} catch (JSONException e1) {
			// A JSON error only prints its trace, and no login result is reported.
			e1.printStackTrace();
		}
	}

}
