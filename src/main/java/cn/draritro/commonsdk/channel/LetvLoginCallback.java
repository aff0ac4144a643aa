/*
 * Receives the Letv login result for LetvSdkAdapter. A non-null map supplies the token, user id
 * and nickname, which are stored on the adapter, with the id also as the static uid. A session
 * JSON is recorded, then LoginHelper continues the login with the adapter's handler. A null map
 * sends message 1, which the handler treats as failure.
 */
package cn.draritro.commonsdk.channel;

import cn.draritro.commonsdk.entry.CommonBackLoginInfo;
import cn.draritro.commonsdk.util.LoginHelper;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import com.le.legamesdk.LeGameSDK.LoginCallback;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

class LetvLoginCallback implements LoginCallback {

	final LetvSdkAdapter owner;

	LetvLoginCallback(LetvSdkAdapter letvSdkAdapter) {
		owner = letvSdkAdapter;
	}

	@Override
	public void onLoginResult(HashMap map) {
		if (map != null) {
			owner.accessToken = (String) map.get("access_token");
			owner.letvUserId = (String) map.get("letv_uid");
			owner.nickName = (String) map.get("nickname");
			LetvSdkAdapter.uid = owner.letvUserId;
			JSONObject obj = new JSONObject();
			// A JSONException only skips the session data; the LoginHelper call after the catch
			// still runs.
			try {
				obj.put("client_id", owner.appId);
				obj.put("uid", owner.letvUserId);
				obj.put("access_token", owner.accessToken);
				obj.put("channel", "letv");
				obj.put("game_id", PhoneInfoUtil.getGameId(owner.activity));
				
				CommonBackLoginInfo.getInstance().setSessionData(obj);
				CommonBackLoginInfo.getInstance().hasCheck = true;
			} catch (JSONException e) {
				e.printStackTrace();
			}
			
			LoginHelper.loginWithHandler(owner.activity, LetvSdkAdapter.uid, owner.nickName, "letv", owner.callBack,
					owner.handler);

		} else {
			owner.handler.sendEmptyMessage(1);
		}
	}

	@Override
	public void onLoginQuit() {
	}

}
