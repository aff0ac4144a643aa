/*
 * Receives the Jolo account result registered by JoloChannel.init2. An OK result with data is
 * copied into a JoloUserInfo, stored in JoloChannel's static userInfo and then used to log in to
 * the platform. Any other result is reported as a login failure.
 */
package cn.draritro.commonsdk.channel;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import cn.draritro.commonsdk.entry.JoloUserInfo;
import cn.draritro.commonsdk.util.DebugLog;
import cn.draritro.commonsdk.util.LoginHelper;

import com.jolo.account.Jolo;

class JoloAccountListener implements Jolo.onAccountResult {

	final JoloChannel channel;

	JoloAccountListener(JoloChannel channel) {
		this.channel = channel;
	}

	@Override
	public void onAccount(int resultCode, Intent data) {
		if (resultCode == Activity.RESULT_OK && data != null) {
			// user_name, user_id, user_session, game_signature,signature_string
			String user_name = data.getStringExtra("user_name");
			// getStringExtra gives null for any absent extra, so the stored userInfo can hold null
			// fields.
			String user_id = data.getStringExtra("user_id");
			String user_session = data.getStringExtra("user_session");
			String game_signature = data.getStringExtra("game_signature");
			String signature_string = data.getStringExtra("signature_string");

			JoloUserInfo userInfo = new JoloUserInfo();
			userInfo.setUserName(user_name);
			userInfo.setSession(user_session);
			userInfo.setUserId(user_id);
			userInfo.setAccountSign(game_signature);
			userInfo.setAccount(signature_string);
			// Published before the login call, so charge, createOrder and the extend-data task can
			// use the session and user id.
			JoloChannel.userInfo = userInfo;

			DebugLog.logObject("onAccount account = " + signature_string);
			DebugLog.logObject("onAccount account_sign = " + game_signature);

			// An OK result with an empty user id still stores userInfo but sends no login result
			// to the callback.
			if (!TextUtils.isEmpty(user_id)) {
				// Appending an empty string turns a null user name into the text null.
				LoginHelper.loginWithChannel(channel.activity, user_id + "",
						user_name + "", "jolo", channel.callback);
			}
		} else {
			channel.notifyLoginFailure();
		}
	}

}
