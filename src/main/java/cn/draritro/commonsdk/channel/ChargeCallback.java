/*
 * Holds no logic of its own: the dispatcher's data string goes unchanged to the adapter's
 * onChargeResult.
 */
package cn.draritro.commonsdk.channel;

import com.qihoo.gamecenter.sdk.common.IDispatcherCallback;

/**
 * 360支付结果，交给Channel360Adapter.onChargeResult处理
 */
class ChargeCallback implements IDispatcherCallback {
	final Channel360Adapter adapter;

	ChargeCallback(Channel360Adapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onFinished(String data) {
		adapter.onChargeResult(data);
	}
}
