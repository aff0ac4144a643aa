/*
 * Runs on its own thread to check the SDK session token with the platform server. It then posts
 * the raw response, which may be empty, to the adapter's handler, where success or failure is
 * decided.
 */
package cn.draritro.commonsdk.channel;

import cn.draritro.commonsdk.api.PlatformApi;

import java.util.HashMap;

class JodoLoginVerifyTask implements Runnable {
	final String sessionToken;
	final JodoSdkAdapter adapter;
	
	JodoLoginVerifyTask(JodoSdkAdapter adapter, String sessionToken) {
		this.adapter = adapter;
		this.sessionToken = sessionToken;
	}

	@Override
	public void run() {
		try {
			Thread.sleep(200L);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		HashMap<String, String> parameters = new HashMap<String, String>();
		parameters.put("channel", "jodo");
		parameters.put("ac", "auth_code");
		// Reads config entries 0 to 2, so config must hold at least three values; init2 only
		// checks that it is non-empty.
		parameters.put("cpid", this.adapter.config[0]);
		parameters.put("gameid", this.adapter.config[1]);
		parameters.put("sessiontoken", sessionToken);
		parameters.put("channelid", this.adapter.config[2]);
		parameters.put("gameuid", this.adapter.userId);
		String response = PlatformApi.getInstance(this.adapter.activity).verifyLoginUrl("https://netgame.platform.example/platform_api/", parameters);
		adapter.handler.obtainMessage(1, response).sendToTarget();
	}
}
