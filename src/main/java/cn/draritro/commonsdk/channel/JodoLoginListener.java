/*
 * Receives the SDK login result: code 0 stores the user id and starts token verification, code 1
 * reports login -1, and any other code reports nothing.
 */
package cn.draritro.commonsdk.channel;

import com.jodo.paysdk.interfaces.LoginCallbackListener;

class JodoLoginListener implements LoginCallbackListener {
	final JodoSdkAdapter adapter;
	
	JodoLoginListener(JodoSdkAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onLoginCallback(int code, String userId,	String sessionToken) {
		if (code == 0) {
			adapter.userId = userId;
			adapter.verifyLoginToken(sessionToken);
		}
		if (code == 1)
		{
			adapter.notifyLoginResult(-1);
		}
	}
}
