/*
 * Maps AnGuo payment results to LoginHelper.notifyChargeResult: success gives 0, and both failure
 * and cancel give -2; the payload objects passed by the SDK are ignored.
 */
package cn.draritro.commonsdk.channel;

import cn.draritro.commonsdk.util.LoginHelper;

import com.anguotech.sdk.interfaces.PayCallBack;

class AnGuoPayCallback implements PayCallBack {

	final ChannelResumeBridge owner;

	AnGuoPayCallback(ChannelResumeBridge channelResumeBridge) {
		owner = channelResumeBridge;
	}

	@Override
	public void onSuccess(Object arg0) {
		LoginHelper.notifyChargeResult(owner.callBack,
				0);
	}

	@Override
	public void onFail(Object arg0) {
		LoginHelper.notifyChargeResult(owner.callBack,
				-2);
	}

	@Override
	public void onCancel() {
		LoginHelper.notifyChargeResult(owner.callBack,
				-2);
	}

}
