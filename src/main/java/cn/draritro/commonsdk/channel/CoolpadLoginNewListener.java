/*
 * Receives the Coolcloud authorization result started by CoolpadPlatform.loginWithNewFlow, which
 * relogin and account switching use. On success it stores the code, builds session JSON and starts
 * the server login through CoolpadPlatform.handler. An error or a cancel reports failure.
 */
package cn.draritro.commonsdk.channel;

import android.os.Bundle;

import cn.draritro.commonsdk.entry.CommonBackLoginInfo;
import cn.draritro.commonsdk.util.DebugLog;
import cn.draritro.commonsdk.util.LoginHelper;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import com.coolcloud.uac.android.api.ErrInfo;
import com.coolcloud.uac.android.api.OnResultListener;

import org.json.JSONException;
import org.json.JSONObject;

class CoolpadLoginNewListener implements OnResultListener {
	final CoolpadPlatform platform;

	CoolpadLoginNewListener(CoolpadPlatform platform) {
		this.platform = platform;
	}

	@Override
	public void onResult(Bundle data) {
		// Replaces the code that loginWithNewFlow cleared just before starting this login.
		platform.authCode = data.getString("code");
		DebugLog.logObject("登陆成功yyy :" + platform.authCode);
		JSONObject jsonObject = new JSONObject();
		try {
			jsonObject.put("client_id", platform.appId);
			jsonObject.put("code", platform.authCode);
			jsonObject.put("channel", "coolpad");
			jsonObject.put("game_id", PhoneInfoUtil.getGameId(platform.activity));
			// Client id, code, channel and game id are stored on the shared CommonBackLoginInfo
			// singleton before loginWithHandler runs.
			CommonBackLoginInfo.getInstance().setSessionData(jsonObject);
			CommonBackLoginInfo.getInstance().hasCheck = true;
			LoginHelper.loginWithHandler(platform.activity, "", "",
					"coolpad", platform.callback,
					platform.handler);
		} catch (JSONException e) {
			// A JSON error here means the login is neither continued nor reported as failed.
			e.printStackTrace();
		}
	}

	@Override
	public void onError(ErrInfo errInfo) {
		// An error and a cancel both map to the -1 login result.
		platform.notifyLoginFailed();
	}

	@Override
	public void onCancel() {
		platform.notifyLoginFailed();
	}
}
