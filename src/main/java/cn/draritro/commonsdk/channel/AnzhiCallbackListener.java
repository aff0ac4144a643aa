package cn.draritro.commonsdk.channel;

import cn.draritro.commonsdk.entry.CommonBackLoginInfo;
import cn.draritro.commonsdk.util.LoginHelper;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import com.anzhi.usercenter.sdk.inter.AnzhiCallback;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Receives Anzhi login and pay results. Code 0 is success; a failed login reports -1 and an unpaid
 * order -1.
 */
class AnzhiCallbackListener implements AnzhiCallback {
	final AnzhiSdk sdk;

	AnzhiCallbackListener(AnzhiSdk anzhiSdk) {
		this.sdk = anzhiSdk;
	}

	@Override
	public void onLoginResult(int code, String uid, String nickName, String sid) {
		if (code != 0) {
			sdk.onLoginFail();
			return;
		}
		// uid is stored before the platform login, so createOrder and the role report can use it.
		AnzhiSdk.uid = uid;
		sdk.userName = nickName;
		JSONObject sessionData = new JSONObject();
		try {
			sessionData.put("uid", uid);
			sessionData.put("sid", sid);
			sessionData.put("appkey", sdk.keyIds[1]);
			sessionData.put("channel", "anzhi");
			sessionData.put("game_id", PhoneInfoUtil.getGameId(sdk.activity));
			CommonBackLoginInfo.getInstance().setSessionData(sessionData);
			CommonBackLoginInfo.getInstance().hasCheck = true;
		} catch (JSONException e) {
			e.printStackTrace();
		}
		LoginHelper.loginWithChannel(sdk.activity, uid, nickName, "anzhi", sdk.callBack);
	}

	@Override
	public void onPayResult(int code, String orderId) {
		LoginHelper.notifyChargeResult(sdk.callBack, code == 0 ? 0 : -1);
	}
}
