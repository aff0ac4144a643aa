package cn.draritro.commonsdk.channel;

import android.content.DialogInterface;

/**
 * cancel(true) interrupts the background request. A cancelled AsyncTask skips onPostExecute, and
 * its onCancelled posts "err", so the game gets login -1.
 */
class SY07073VerifyCancelListener implements DialogInterface.OnCancelListener {
	final SY07073VerifyTask verifyTask;
	
	SY07073VerifyCancelListener(SY07073VerifyTask verifyTask) {
		this.verifyTask = verifyTask;
	}

	@Override
	public void onCancel(DialogInterface dialog) {
		this.verifyTask.cancel(true);
	}
}
