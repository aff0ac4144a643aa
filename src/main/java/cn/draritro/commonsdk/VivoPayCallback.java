/*
 * Handles vivo recharge and pay results the same way: a true status reports a successful charge
 * and false reports a cancelled one. The activity finishes either way, and the transaction number
 * and error details are not used.
 */
package cn.draritro.commonsdk;

import com.bbk.payment.payment.OnVivoPayResultListener;

class VivoPayCallback implements OnVivoPayResultListener {
	final VivoActivty activity;

	VivoPayCallback(VivoActivty activity) {
		this.activity = activity;
	}

	@Override
	public void rechargeResult(String transNo, boolean status, String errCode, String msg) {
		if (status) {
			activity.notifyChargeSuccess();
		} else {
			activity.notifyChargeCancelled();
		}
		activity.finish();
	}

	@Override
	public void payResult(String transNo, boolean status, String errCode, String msg) {
		if (status) {
			activity.notifyChargeSuccess();
		} else {
			activity.notifyChargeCancelled();
		}
		activity.finish();
	}
}
