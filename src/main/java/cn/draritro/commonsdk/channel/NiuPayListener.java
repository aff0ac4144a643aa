/*
 * Maps the SDK's pay callbacks onto the charge result codes the game receives: 0 on success and -2
 * on failure.
 */
package cn.draritro.commonsdk.channel;

import com.niuwan.gamecenter.sdk.entry.NiuOrderInfo;
import com.niuwan.gamesdk.sdkinterface.IPayCallbackListener;

import cn.draritro.commonsdk.util.LoginHelper;

/**
 * @ClassName:NiuPayListener
 */
 class NiuPayListener implements IPayCallbackListener {
	final NiuChannel owner;

	 NiuPayListener(NiuChannel niuChannel) {
		 owner = niuChannel;
	}

	@Override
	public void onNiuPaySuccess(NiuOrderInfo orderInfo) {
		// The returned order info is not read; the success callback alone yields 0.
		LoginHelper.notifyChargeResult(owner.callBack, 0);
	}

	/**
	 * Every error status maps to the same -2.
	 */
	@Override
	public void onNiuPayFail(int errorStatus) {
		// 华硕sdk支付过程中支付失败
		LoginHelper.notifyChargeResult(owner.callBack, -2);
	}

}
