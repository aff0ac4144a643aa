package cn.draritro.commonsdk.util;

import android.view.View;

class DismissClickListener implements View.OnClickListener {

	final AnnouncementDialog dialog;

	DismissClickListener(AnnouncementDialog mDialog) {
		dialog = mDialog;
	}

	/**
	 * When the dialog has a click listener, the clicked view is rebound to it; the dialog is
	 * always dismissed.
	 */
	@Override
	public void onClick(View view) {
		if (null != dialog.clickListener) {
			System.out.println("............dismiss...");
			view.setOnClickListener(dialog.clickListener);
		}
		dialog.dismiss();
	}

}
