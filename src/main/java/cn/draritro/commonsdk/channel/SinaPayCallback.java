/*
 * Maps Sina payment results to charge codes: onSuccess reports 0 and onFail reports -2. The
 * message text is dropped in both cases.
 */
package cn.draritro.commonsdk.channel;

import cn.draritro.commonsdk.util.LoginHelper;

import com.weibo.game.sdk.PayCallback;

class SinaPayCallback implements PayCallback {
	final SinaSdk outer;
	SinaPayCallback(SinaSdk outer) {
		this.outer=outer;
	}
	@Override
	public void onSuccess(String msg) {
		LoginHelper.notifyChargeResult(outer.callBack, 0);
	}
	@Override
	public void onFail(String msg) {
		LoginHelper.notifyChargeResult(outer.callBack, -2);
	}
}
