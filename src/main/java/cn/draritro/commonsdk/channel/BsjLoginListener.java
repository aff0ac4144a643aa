/*
 * Feeds the channel's login result into the common login flow. On success the uid, token, real app
 * id, game id and the channel tag "bsj" are packed as session data and flagged as checked, and
 * then loginWithChannel runs with the adapter's callback. On failure LoginHelper reports at once
 * and the failure message is dropped.
 */
package cn.draritro.commonsdk.channel;

import cn.draritro.commonsdk.entry.CommonBackLoginInfo;
import cn.draritro.commonsdk.util.LoginHelper;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import com.benshouji.fulibaoandroidsdk.LoginListener;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles the Fulibao login window's result. Success stores the static userId, which unlocks
 * createOrder, charge and the role report; failure reports -1.
 */
class BsjLoginListener implements LoginListener {
	final BsjSdkAdapter adapter;

	BsjLoginListener(BsjSdkAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onLoginSuccess(String uid, String userName, String token) {
		// userId is a static field of the adapter, so it is shared by every adapter instance.
		BsjSdkAdapter.userId = uid;
		adapter.accountName = userName;
		JSONObject sessionData = new JSONObject();
		try {
			sessionData.put("uid", uid);
			sessionData.put("token", token);
			sessionData.put("appid", PhoneInfoUtil.getRealAppid(adapter.activity));
			sessionData.put("channel", "bsj");
			sessionData.put("game_id", PhoneInfoUtil.getGameId(adapter.activity));
			// Session data is stored and flagged before loginWithChannel below. A JSONException
			// skips both steps, but loginWithChannel still runs because it sits outside the try.
			CommonBackLoginInfo.getInstance().setSessionData(sessionData);
			CommonBackLoginInfo.getInstance().hasCheck = true;
		} catch (JSONException e) {
			e.printStackTrace();
		}
		LoginHelper.loginWithChannel(adapter.activity, uid, userName, "bsj", adapter.callBack);
	}

	@Override
	public void onLoginFail(String msg) {
		LoginHelper.notifyLoginResult(adapter.activity, adapter.callBack, -1);
	}
}
