/*
 * Maps MoMo trade results onto MoMoActivity. Success reports a completed charge. Failure and
 * cancel both report a cancelled charge, and failure first shows the SDK's message as a toast.
 */
package cn.draritro.commonsdk;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.immomo.gamesdk.trade.TradeIntentCallBack;

class MoMoTradeCallback implements TradeIntentCallBack {
	final MoMoActivity activity;

	MoMoTradeCallback(MoMoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void doSuccess(int code, Intent intent, Context context) {
		activity.notifyChargeSuccess();
	}

	@Override
	public void doFail(int code, String message, Context context) {
		Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
		activity.notifyChargeCancelled();
	}

	@Override
	public void doCancel(Context context) {
		activity.notifyChargeCancelled();
	}
}
