/*
 * Turns the token-endpoint reply into the login outcome on the handler's thread. An empty reply,
 * unparsable JSON or an empty access_token reports failure -1; otherwise the token is stored on
 * the owner, given to XmwMatrix and passed to onAccessTokenReceived.
 */
package cn.draritro.commonsdk.channel;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.xmwsdk.control.XmwMatrix;

import org.json.JSONException;
import org.json.JSONObject;

class TokenHandler extends Handler {
	final XmwChannel owner;

	TokenHandler(XmwChannel owner) {
		this.owner = owner;
	}

	@Override
	public void handleMessage(Message msg) {

		// TokenRequestTask posts with what 1, and any other code is ignored.
		switch (msg.what) {
		case 1:
			String token = (String) msg.obj;
			if (TextUtils.isEmpty(token)) {
				owner.notifyLoginFailed(-1);
				break;
			}
			try {
				JSONObject obj = new JSONObject(token);
				String access_token = obj.optString("access_token");
				if (!TextUtils.isEmpty(access_token)) {
					owner.accessToken = access_token;
					XmwMatrix.xmw_settoken(owner.activity, access_token);
					owner.onAccessTokenReceived(access_token);
				} else {
					owner.notifyLoginFailed(-1);
					break;
				}
			} catch (JSONException e) {
				e.printStackTrace();
				owner.notifyLoginFailed(-1);
			}
			break;
		}

	}
}
