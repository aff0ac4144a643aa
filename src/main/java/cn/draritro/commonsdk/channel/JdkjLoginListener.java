/*
 * Handles the ASGameSDK login result. A failure is reported with -1. A success stores the player
 * and session ids in the channel, saves session data for the platform, and continues with the
 * platform login.
 */
package cn.draritro.commonsdk.channel;

import cn.draritro.commonsdk.entry.CommonBackLoginInfo;
import cn.draritro.commonsdk.util.LoginHelper;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import com.asyx.jdsdk.LoginResultListener;

import org.json.JSONException;
import org.json.JSONObject;

class JdkjLoginListener implements LoginResultListener {

	final JdkjChannel channel;

	JdkjLoginListener(JdkjChannel channel) {
		this.channel = channel;
	}

	@Override
	public void loginFail() {
		LoginHelper.notifyLoginResult(channel.activity, channel.callback, -1);

	}

	@Override
	public void loginSuccess(String playerId, String sessionId) {
		// Stored in the static field, so charge and createOrder see it through any JdkjChannel
		// instance.
		JdkjChannel.userId = playerId;
		channel.session = sessionId;

		JSONObject jsonObj = new JSONObject();
		try {
			// The app key is read again from PhoneInfoUtil; the cp id and game id come from what
			// init2 stored on the channel.
			jsonObj.put("3KWAN_Appkey", PhoneInfoUtil.getAppkey(channel.activity));
			jsonObj.put("cpId", channel.cpId);
			jsonObj.put("PlayerId", JdkjChannel.userId);
			jsonObj.put("gameId", channel.gameId);
			jsonObj.put("channel", "jdkj");
			jsonObj.put("game_id", PhoneInfoUtil.getGameId(channel.activity));
			// 储存用户的标识信息
			CommonBackLoginInfo.getInstance().setSessionData(jsonObj);
			// hasCheck is set to true here, while the huanliu login clears it.
			CommonBackLoginInfo.getInstance().hasCheck=true;
		} catch (JSONException e) {
			e.printStackTrace();
		}

		// This runs even when building the JSON failed, so in that case the platform login goes
		// ahead without fresh session data.
		LoginHelper.loginWithChannel(channel.activity, JdkjChannel.userId,
				channel.session, "jdkj", channel.callback);
	}
}
