/*
 * Turns a Umipay payment result into a charge notification on the adapter's callback. Code 2 is
 * reported as 0, and every other code is reported as -2.
 */
package cn.draritro.commonsdk.channel;

import cn.draritro.commonsdk.util.LoginHelper;

import net.ouwan.umipay.android.api.PayCallbackListener;

class UmiPayPayCallback implements PayCallbackListener {
	
	final UmiPaySdkAdapter adapter;

	UmiPayPayCallback(UmiPaySdkAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onPay(int code) {
		if (code == 2) {
			LoginHelper.notifyChargeResult(adapter.callBack, 0);
		} else {
			LoginHelper.notifyChargeResult(adapter.callBack, -2);
		}
	}

}
