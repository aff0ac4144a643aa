/*
 * Maps Paojiao payment results onto the channel's charge callback: success reports 0 and cancel
 * reports -2. onError only defers to the SDK base class, so an error sends no charge result from
 * here.
 */
package cn.draritro.commonsdk.channel;

import android.content.Context;
import android.os.Bundle;

import cn.draritro.commonsdk.util.LoginHelper;

import com.paojiao.sdk.CallbackListener;
import com.paojiao.sdk.utils.Prints;

class PaojiaoPayCallback extends CallbackListener {

	final PaojiaoSdk channel;
	PaojiaoPayCallback(PaojiaoSdk channel, Context context) {
		super(context);
		this.channel = channel;
	}

	@Override
	public void onError(Throwable paramThrowable) {

		super.onError(paramThrowable);
		
	}

	@Override
	public void onPaymentSuccess(String paramString) {
		Prints.d("PAY_CALL_BACK", "PAY_SUCCESS_CALL_BACK");
		super.onPaymentSuccess(paramString);
		LoginHelper.notifyChargeResult(channel.callBack, 0);
	}

	@Override
	public void onPaymentCancel(Bundle paramBundle) {
		
		Prints.d("PAY_CALL_BACK", "支付取消 info=" + paramBundle);
		super.onPaymentCancel(paramBundle);
		LoginHelper.notifyChargeResult(channel.callBack, -2);
	}
	

}
