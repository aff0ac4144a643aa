/*
 * Handler that turns a login-check reply, a JSON string in msg.obj, into either a channel login
 * through LoginHelper or a login failure on PadaSdkAdapter.
 */
package cn.draritro.commonsdk.channel;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import cn.draritro.commonsdk.util.DebugLog;
import cn.draritro.commonsdk.util.LoginHelper;

import com.pada.gamesdk.PadaSDKManager;

import org.json.JSONException;
import org.json.JSONObject;

class LoginCheckHandler extends Handler {
	
	final cn.draritro.commonsdk.channel.PadaSdkAdapter padaSdkAdapter;

	LoginCheckHandler(cn.draritro.commonsdk.channel.PadaSdkAdapter padaSdkAdapter) {
		this.padaSdkAdapter = padaSdkAdapter;
	}
	
	@Override
	public void handleMessage(Message msg) {
		// msg.obj must be a String; any other type fails this cast with ClassCastException before
		// any callback.
		String data = (String) msg.obj;
		// A null or empty reply counts as a failure with code -1.
		if (TextUtils.isEmpty(data)) {
			padaSdkAdapter.notifyLoginFailed(-1);
			return;
		}
		try {
			JSONObject json = new JSONObject(data);
			// getString throws when either key is absent. That path prints the trace and
			// reports a failed login.
			String code = json.getString("rescode");
			String mssage = json.getString("resmsg");

			DebugLog.logObject("code = " + code + "...mssage=" + mssage);
			// 成功回调
			if ("0".equals(code)) {
				DebugLog.logObject("code = " + code);
				// Appending "" turns a null role id or name into the text "null" rather than
				// passing null.
				LoginHelper.loginWithChannel(padaSdkAdapter.activity, PadaSDKManager.getInstance().getLoginRoleId() + "",
						PadaSDKManager.getInstance().getLoginRoleName() + "", "pada", padaSdkAdapter.callBack);
			} else {
				padaSdkAdapter.notifyLoginFailed(-1);
				DebugLog.logObjectWithTag(mssage + "", "checkUserLegit msg");
			}
		} catch (JSONException e) {
			e.printStackTrace();
			padaSdkAdapter.notifyLoginFailed(-1);
		}
	}
}
