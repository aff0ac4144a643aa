/*
 * Waits ten seconds (10000 ms) on whatever thread runs it, then cancels the verify task's adapter
 * dialog if that dialog exists and is still showing; an interrupt during the wait skips the
 * cancel.
 */
package cn.draritro.commonsdk.channel;

class DialogDismissTask implements Runnable {
	final SY07073VerifyTask outer;

	DialogDismissTask(SY07073VerifyTask task) {
		this.outer = task;
	}

	public void run() {
		try {
			Thread.sleep(10000L);
			if (this.outer.adapter.verifyDialog != null
					&& this.outer.adapter.verifyDialog.isShowing())
				this.outer.adapter.verifyDialog.cancel();
		} catch (InterruptedException e) {
			e.printStackTrace();
		}

	}
}
