/*
 * Finishes a channel login on the handler's thread once the verify task posts the platform
 * server's response. An empty response, a non-zero state code or bad JSON reports login -1. Code 0
 * hands the stored user id to LoginHelper to complete the login.
 */
package cn.draritro.commonsdk.channel;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import cn.draritro.commonsdk.util.LoginHelper;

import org.json.JSONException;
import org.json.JSONObject;

class JodoLoginHandler extends Handler {
	final JodoSdkAdapter adapter;

	JodoLoginHandler(JodoSdkAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void handleMessage(Message msg) {
		String str = (String) msg.obj;
		if (TextUtils.isEmpty(str)) {
			adapter.notifyLoginResult(-1);
			return;
		}
		try {
			JSONObject state = new JSONObject(str).optJSONObject("state");
			// A missing state object or unparseable JSON counts as failure. A
			// missing code reads as 0 and counts as success.
			if (null != state) {
				String message = state.optString("msg");
				int code = state.optInt("code");
				if (code == 0) {
					// The second argument is passed empty here; the user id itself came from the
					// SDK login callback.
					LoginHelper.loginWithChannel(adapter.activity,
							adapter.userId, "",
							"jodo",
							adapter.callBack);
				} else {
					adapter.notifyLoginResult(-1);
				}
			} else {
				adapter.notifyLoginResult(-1);
			}
		} catch (JSONException e) {
			e.printStackTrace();
			adapter.notifyLoginResult(-1);
		}
	}
}
