/*
 * Forwards the channel's payment outcome to the game through LoginHelper.notifyChargeResult with
 * the adapter's callback; the failure message is never passed on.
 */
package cn.draritro.commonsdk.channel;

import cn.draritro.commonsdk.util.LoginHelper;

import com.benshouji.fulibaoandroidsdk.PayListener;

/**
 * Reports the Fulibao payment: success 0, failure -1.
 */
class BsjPayListener implements PayListener {
	final BsjSdkAdapter adapter;

	BsjPayListener(BsjSdkAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onPaySuccess() {
		LoginHelper.notifyChargeResult(adapter.callBack, 0);
	}

	@Override
	public void onPayFail(String msg) {
		LoginHelper.notifyChargeResult(adapter.callBack, -1);
	}
}
