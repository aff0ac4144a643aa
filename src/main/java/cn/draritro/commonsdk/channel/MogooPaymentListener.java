/*
 * Reports a Mogoo payment result through LoginHelper.notifyChargeResult. Only onComplete sends 0;
 * cancel and both error kinds send -2, so the caller cannot tell a cancelled payment from a failed
 * one.
 */
package cn.draritro.commonsdk.channel;

import android.os.Bundle;

import cn.draritro.commonsdk.util.LoginHelper;

import com.mogoo.error.MogooError;
import com.mogoo.listener.PaymentListener;

class MogooPaymentListener implements PaymentListener {

	final MogooSdk sdk;

	MogooPaymentListener(MogooSdk sdk) {
		this.sdk = sdk;
	}

	@Override
	public void onCannel() {
		LoginHelper.notifyChargeResult(sdk.callBack, -2);
	}

	@Override
	public void onComplete(Bundle values) {
		LoginHelper.notifyChargeResult(sdk.callBack, 0);
	}

	public void onMogooError(MogooError e) {
		LoginHelper.notifyChargeResult(sdk.callBack, -2);
	}

	@Override
	public void onError(Error e) {
		LoginHelper.notifyChargeResult(sdk.callBack, -2);
	}

}
