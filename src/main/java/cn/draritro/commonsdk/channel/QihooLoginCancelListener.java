/*
 * Cancel listener for the login progress dialog: when a user-info task exists it cancels that
 * task, closes the dialog and reports login result -1 to the game callback.
 */
package cn.draritro.commonsdk.channel;

import android.content.DialogInterface;

import cn.draritro.commonsdk.util.LoginHelper;

class QihooLoginCancelListener implements DialogInterface.OnCancelListener {
	final QihooLoginCallback outer;

	QihooLoginCancelListener(QihooLoginCallback q) {
		this.outer = q;
	}

	@Override
	public void onCancel(DialogInterface dialog) {
		if (null != this.outer.outer.userInfoTask) {
			this.outer.outer.userInfoTask.cancel(true);
			this.outer.outer.progressDialog.cancel();
			LoginHelper.notifyLoginResult(outer.outer.activity,
					outer.outer.callBack, -1);

		}
	}

}
