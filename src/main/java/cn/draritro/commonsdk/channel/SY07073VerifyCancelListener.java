package cn.draritro.commonsdk.channel;

import android.content.DialogInterface;

/**
 * cancel(true) interrupts the background request. A cancelled AsyncTask skips onPostExecute, so no
 * login result is posted.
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
