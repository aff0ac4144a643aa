/*
 * Exchanges a login authorization code for a token on a worker thread. It builds the form
 * parameters and calls verifyLoginUrl on PlatformApi, then posts the raw reply, which may be null,
 * to the owner's tokenHandler as message 1 so parsing happens on the handler's thread.
 */
package cn.draritro.commonsdk.channel;

import android.os.Message;

import cn.draritro.commonsdk.api.PlatformApi;

import java.util.HashMap;

class TokenRequestTask implements Runnable {
	final XmwChannel owner;
	final String authCode;

	TokenRequestTask(XmwChannel owner, String authCode) {
		this.owner = owner;
		this.authCode = authCode;
	}

	public void run() {
		try {
			// An interruption is only logged, and the request still proceeds.
			Thread.sleep(200);
		} catch (InterruptedException e3) {
			e3.printStackTrace();
		}
		String result = null;
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("ct", "index");
		params.put("ac", "auth_code");
		params.put("channel", "xmwan");
		params.put("client_id", owner.appId);
		params.put("grant_type", "authorization_code");
		params.put("code", authCode);
		params.put("refresh_token", "");
		result = PlatformApi.getInstance(owner.activity).verifyLoginUrl(
				"https://netgame.platform.example/platform_api/", params);
		Message message = owner.tokenHandler.obtainMessage(1, result);
		message.sendToTarget();
	}
}
