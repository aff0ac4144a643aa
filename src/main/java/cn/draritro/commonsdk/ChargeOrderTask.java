/*
 * Requests an order id from the platform and hands the filled charge info to the manager's message
 * handler. It races a 9-second OrderTimeoutTask that reports failure instead. The shared
 * chargeInProgress flag tells the timeout whether the result was already delivered.
 */
package cn.draritro.commonsdk;

import android.app.Activity;
import android.os.Message;

import cn.draritro.commonsdk.entry.CommonSdkChargeInfo;

import java.util.Timer;

class ChargeOrderTask implements Runnable {
	final CommonSdkChargeInfo chargeInfo;
	final Activity activity;
	final PlatformSdkManager owner;

	ChargeOrderTask(PlatformSdkManager manager, CommonSdkChargeInfo chargeInfo, Activity activity) {
		this.owner = manager;
		this.chargeInfo = chargeInfo;
		this.activity = activity;
	}

	@Override
	public void run() {
		// Cleared first so that a timeout firing during createOrder still reports failure.
		owner.chargeInProgress = false;
		// reports a failure if the order request has not finished within 9 seconds
		Timer timer = new Timer();
		OrderTimeoutTask timeoutTask = new OrderTimeoutTask(this);
		timer.schedule(timeoutTask, 9 * 1000);
		String orderId = owner.platform.createOrder(chargeInfo, activity);
		// cancel returns false once the timeout task has run, and then the result is dropped.
		// timer.cancel lets the timer's background thread end.
		boolean beforeTimeout = timeoutTask.cancel();
		timer.cancel();
		if (!beforeTimeout) {
			// the timeout has already reported failure for this order
			return;
		}
		chargeInfo.setOrderId(orderId);
		Message msg = new Message();
		msg.what = 0;
		msg.obj = chargeInfo;
		owner.messageHandler.sendMessage(msg);
		owner.chargeInProgress = true;
	}
}
