package cn.draritro.commonsdk.channel;

import cn.draritro.commonsdk.util.LoginHelper;

/**
 * Runs on the UI thread when the pay request could not be built, for example from a product id that
 * is not a number, and reports the charge as not finished.
 */
class LenovoPayErrorTask implements Runnable {
	final LenovoSdkAdapter owner;

	LenovoPayErrorTask(LenovoSdkAdapter owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		LoginHelper.notifyChargeResult(owner.callBack, -2);
	}
}
