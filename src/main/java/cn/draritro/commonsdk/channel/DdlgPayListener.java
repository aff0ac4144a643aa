/*
 * Payment callback from the TTW SDK for DdlgChannel that turns the outcome into a charge result on
 * the channel's callback: -2 for any error, 0 for success.
 */
package cn.draritro.commonsdk.channel;

import cn.draritro.commonsdk.util.LoginHelper;

import com.game.sdk.domain.OnPaymentListener;
import com.game.sdk.domain.PaymentCallbackInfo;
import com.game.sdk.domain.PaymentErrorMsg;

class DdlgPayListener implements OnPaymentListener{
	final DdlgChannel owner;

	public void paymentError(PaymentErrorMsg errorMsg) {
		LoginHelper.notifyChargeResult(owner.callBack, -2);
	}
	public void paymentSuccess(PaymentCallbackInfo callbackInfo) {
		LoginHelper.notifyChargeResult(owner.callBack, 0);
	}
	DdlgPayListener(DdlgChannel ownerVal) {
		super();
		owner = ownerVal;


	}
}
