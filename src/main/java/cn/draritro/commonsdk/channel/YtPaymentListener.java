/*
 * Maps the Yt SDK's payment result onto the common charge result: 0 on success, -2 on error. The
 * SDK's details are ignored.
 */
package cn.draritro.commonsdk.channel;

import cn.draritro.commonsdk.util.LoginHelper;

import com.game.sdk.domain.OnPaymentListener;
import com.game.sdk.domain.PaymentCallbackInfo;
import com.game.sdk.domain.PaymentErrorMsg;

class YtPaymentListener implements OnPaymentListener {

	private final YtSdkAdapter owner;

	YtPaymentListener(YtSdkAdapter owner) {
		this.owner = owner;
	}

	@Override
	public void paymentSuccess(PaymentCallbackInfo info) {
		LoginHelper.notifyChargeResult(owner.callBack, 0);
	}

	@Override
	public void paymentError(PaymentErrorMsg error) {
		LoginHelper.notifyChargeResult(owner.callBack, -2);
	}
}
