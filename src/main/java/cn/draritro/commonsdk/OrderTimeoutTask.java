/*
 * Runs on the Timer thread and sends -1 to the manager's handler unless the order result was
 * already delivered.
 */
package cn.draritro.commonsdk;

import java.util.TimerTask;

class OrderTimeoutTask extends TimerTask {
	final ChargeOrderTask task;

	OrderTimeoutTask(ChargeOrderTask task) {
		this.task = task;
	}

	@Override
	public void run() {
		if (!task.owner.chargeInProgress) {
			task.owner.messageHandler.sendEmptyMessage(-1);
		}
	}
}
