/*
 * Turns the Oppo game center pay result into the common charge result, 0 for success and -2 for
 * failure, without passing on the message or the code.
 */
package cn.draritro.commonsdk.channel;

import cn.draritro.commonsdk.util.LoginHelper;

import com.nearme.game.sdk.callback.ApiCallback;

class OppoPayCallback implements ApiCallback {
	final OppoSdk outer;
	OppoPayCallback(OppoSdk outer) {
		this.outer=outer;
	}
	@Override
	public void onSuccess(String resultMsg) {
		LoginHelper.notifyChargeResult(outer.callBack,
				0);
	}

	@Override
	public void onFailure(String resultMsg, int resultCode) {
		LoginHelper.notifyChargeResult(outer.callBack,
				-2);
	}
}
