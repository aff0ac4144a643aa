package cn.draritro.commonsdk.channel;

import cn.draritro.commonsdk.entry.CommonBackLoginInfo;
import cn.draritro.commonsdk.util.DebugLog;
import cn.draritro.commonsdk.util.LoginHelper;
import cn.draritro.commonsdk.util.PhoneInfoUtil;
import cn.draritro.sdk.api.LoginCallBack;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Login and relogin result of the 3k SDK. Code 0 means success: the uid, time and sign go to the
 * platform server as session data. Any other code reports login failure -1.
 */
class ThreeKLoginCallBack implements LoginCallBack {
	final ThreeKSdkAdapter owner;

	ThreeKLoginCallBack(ThreeKSdkAdapter owner) {
		this.owner = owner;
	}

	@Override
	public void callback(int code, String uid, String time, String sign, String extra) {
		DebugLog.logObject("code " + code + " uid " + uid);
		if (code == 0) {
			// Set first, because createOrder and submitExtendData2 wait for it.
			ThreeKSdkAdapter.uid = uid;
			JSONObject obj = new JSONObject();
			try {
				obj.put("uid", uid);
				obj.put("time", time);
				obj.put("sign", sign);
				obj.put("channel", "3k");
				obj.put("game_id", PhoneInfoUtil.getGameId(owner.activity));
				CommonBackLoginInfo.getInstance().setSessionData(obj);
				CommonBackLoginInfo.getInstance().hasCheck = true;
			} catch (JSONException e) {
				e.printStackTrace();
			}
			LoginHelper.loginWithChannel(owner.activity, uid, "", "3k", ThreeKSdkAdapter.callBack);
		} else {
			owner.notifyCallBack(-1);
		}
	}
}
