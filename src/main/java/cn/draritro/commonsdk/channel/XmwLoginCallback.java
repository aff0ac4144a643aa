/*
 * Handles the XmwMatrix login result. Code 99 reports a cancel with code 2. A JSON reply with a
 * non-empty authorization_code starts the token request. Anything else, including unparsable JSON,
 * reports failure -1.
 */
package cn.draritro.commonsdk.channel;

import com.xmwsdk.inface.XmwIDispatcherCallback;

import org.json.JSONException;
import org.json.JSONObject;

class XmwLoginCallback implements XmwIDispatcherCallback {
	final XmwChannel owner;

	XmwLoginCallback(XmwChannel owner) {
		this.owner = owner;
	}

	public void onFinished(int code, String msg) {
		if (code == 99) {
			owner.callBack.loginOnFinish("取消登陆", 2);
			return;
		}
		try {
			JSONObject obj = null;
			obj = new JSONObject(msg);
			String authcode = obj.optString("authorization_code", "");
			if (!"".equalsIgnoreCase(authcode)) {
				owner.requestToken(authcode);
			} else {
				owner.callBack.loginOnFinish("登陆失败", -1);
			}

		} catch (JSONException e) {
			e.printStackTrace();
			owner.callBack.loginOnFinish("登陆失败", -1);
		}

	}
}
