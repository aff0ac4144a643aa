/*
 * Worker-thread task started after a successful Pada login. It builds the session JSON from the
 * app id, role id, role token, channel name and game id. It stores that JSON in the
 * CommonBackLoginInfo singleton with hasCheck set, then completes the login through LoginHelper
 * with the adapter's callback.
 */
package cn.draritro.commonsdk.channel;

import android.os.Looper;

import cn.draritro.commonsdk.entry.CommonBackLoginInfo;
import cn.draritro.commonsdk.util.DebugLog;
import cn.draritro.commonsdk.util.LoginHelper;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import org.json.JSONException;
import org.json.JSONObject;

class PadaSessionRunnable implements Runnable {

	final String roleToken;
	final String roleName;
	final PadaLoginListener listener;

	PadaSessionRunnable(PadaLoginListener listener, String roleToken,
			String roleName) {
		this.listener = listener;
		this.roleToken = roleToken;
		this.roleName = roleName;
	}

	@Override
	public void run() {
		// Gives this new thread a looper so that code it calls can create Handlers.
		Looper.prepare();
		JSONObject json = new JSONObject();
		try {
			// keyInfo[0] is the same app id string that init2 parsed as an integer.
			json.put("appId", listener.padaSdkAdapter.keyInfo[0]);
			json.put("roleId", listener.padaSdkAdapter.uid);
			json.put("roleToken", roleToken);
			json.put("channel", "pada");
			json.put("game_id",
					PhoneInfoUtil.getGameId(listener.padaSdkAdapter.activity));
			CommonBackLoginInfo.getInstance().setSessionData(json);
			CommonBackLoginInfo.getInstance().hasCheck = true;
			LoginHelper.loginWithChannel(listener.padaSdkAdapter.activity,
					listener.padaSdkAdapter.uid, roleName,
					"pada", listener.padaSdkAdapter.callBack);
			DebugLog.logObject("登陆onPadaLoginSuccess。finish");
		} catch (JSONException e1) {
			// A JSONException only prints its trace, and no login result is reported.
			e1.printStackTrace();
		}
		// Blocks this thread processing its looper's messages; nothing in this method asks the
		// looper to quit.
		Looper.loop();
	}

}
