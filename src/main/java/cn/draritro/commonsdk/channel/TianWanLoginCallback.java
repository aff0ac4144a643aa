/*
 * On a TianWan login success, builds a session JSON of the uid, token, channel tag and game id,
 * and stores it with hasCheck set. It then runs the platform login with the uid as both id and
 * name.
 */
package cn.draritro.commonsdk.channel;

import cn.draritro.commonsdk.entry.CommonBackLoginInfo;
import cn.draritro.commonsdk.util.LoginHelper;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import com.tmgame.LoginCallback;

import org.json.JSONException;
import org.json.JSONObject;

class TianWanLoginCallback implements LoginCallback {

	final TianWanAdapter adapter;

	TianWanLoginCallback(TianWanAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onSuccess(String uid, String token) {
		// Set before the platform login, so createOrder and TianWanExtendTask see this user.
		TianWanAdapter.uid = uid;
		JSONObject session = new JSONObject();
		try {
			session.put("uid", uid);
			session.put("token", token);
			session.put("channel", "tianwan");
			session.put("game_id", PhoneInfoUtil.getGameId(adapter.activity));
			CommonBackLoginInfo.getInstance().setSessionData(session);
			// Any failed put skips this save and the flag, but loginWithChannel still runs.
			CommonBackLoginInfo.getInstance().hasCheck = true;
		} catch (JSONException e) {
			e.printStackTrace();
		}
		LoginHelper.loginWithChannel(adapter.activity, uid, uid, "tianwan", adapter.callBack);
	}

	@Override
	public void onFail(String msg) {
		// This is the same failure path as a failed SDK init, so both end as login result -1.
		adapter.notifyFailure();
	}
}
