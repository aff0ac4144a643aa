/*
 * Last login step: builds session data from the stored token and ssoid, marks it as checked, and
 * logs in to the common platform with the ssoid as uid and the Oppo userName as name.
 */
package cn.draritro.commonsdk.channel;

import cn.draritro.commonsdk.entry.CommonBackLoginInfo;
import cn.draritro.commonsdk.util.DebugLog;
import cn.draritro.commonsdk.util.LoginHelper;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import com.nearme.game.sdk.callback.ApiCallback;

import org.json.JSONObject;

class OppoUserInfoCallback implements ApiCallback {
	final OppoTokenCallback outer;
	OppoUserInfoCallback(OppoTokenCallback outer) {
		this.outer=outer;
	}
	@Override
	public void onSuccess(final String resultMsg) {
		DebugLog.logObject("doGetUserInfo.onSuccess.resultMsg = "
				+ resultMsg);
		JSONObject object = new JSONObject();
		try {
			JSONObject tmp = new JSONObject(resultMsg);
			// A reply without userName throws here, and the empty catch below swallows it, so the
			// login stops without any result being reported.
			String name = tmp.getString("userName");
			object.put("token", outer.outer.outer.token);
			object.put("ssoid", outer.outer.outer.ssoid);
			object.put("channel", "oppo");
			object.put("game_id", PhoneInfoUtil.getGameId(outer.outer.outer.activity));

			CommonBackLoginInfo.getInstance().hasCheck = true;
			CommonBackLoginInfo.getInstance().setSessionData(object);

			LoginHelper.loginWithChannel(outer.outer.outer.activity,
					outer.outer.outer.ssoid, name, "oppo",
					outer.outer.outer.callBack);
		} catch (Exception e) {

		}
	}

	@Override
	public void onFailure(String resultMsg, int resultCode) {
		// Failure is only logged; no login result is reported.
		DebugLog.logObject("doGetUserInfo.onFailure");
	}
}
