/*
 * Second login step: parses token and ssoid from the Oppo reply into OppoSdk, which it reaches
 * through the login callback's outer field, then requests user info with them.
 */
package cn.draritro.commonsdk.channel;

import cn.draritro.commonsdk.util.DebugLog;

import com.nearme.game.sdk.GameCenterSDK;
import com.nearme.game.sdk.callback.ApiCallback;
import com.nearme.game.sdk.common.model.biz.ReqUserInfoParam;

import org.json.JSONException;
import org.json.JSONObject;

class OppoTokenCallback implements ApiCallback {
	final OppoLoginCallback outer;
	OppoTokenCallback(OppoLoginCallback outer) {
		this.outer=outer;
	}
	@Override
	public void onSuccess(final String resultMsg) {
		try {
			JSONObject object = new JSONObject(resultMsg);
			outer.outer.token = object.getString("token");
			outer.outer.ssoid = object.getString("ssoid");
			GameCenterSDK.getInstance().doGetUserInfo(
					new ReqUserInfoParam(outer.outer.token, outer.outer.ssoid),
					new OppoUserInfoCallback(this));
		} catch (JSONException e1) {

			// A reply without token or ssoid ends the chain here, so no login result reaches the
			// common callback; onFailure below only logs.
			e1.printStackTrace();
		}
	}

		@Override
		public void onFailure(String resultMsg, int resultCode) {
			DebugLog.logObject("doGetTokenAndSsoid.onFailure");
		}

}
