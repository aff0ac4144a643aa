package cn.draritro.commonsdk.util;

import android.view.View;

class DismissClickListener implements View.OnClickListener {

	final AnnouncementDialog dialog;

	DismissClickListener(AnnouncementDialog mDialog) {
		dialog = mDialog;
	}

	/**
	 * When the dialog has a click listener, it is invoked with the clicked view; the dialog is
	 * always dismissed.
	 */
	@Override
	public void onClick(View view) {
		if (null != dialog.clickListener) {
			System.out.println("............dismiss...");
			dialog.clickListener.onClick(view);
		}
		dialog.dismiss();
	}

}
