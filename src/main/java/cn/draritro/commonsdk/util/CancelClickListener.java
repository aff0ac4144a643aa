/*
 * Click handler that cancels its TipDialog whenever the attached view is clicked.
 */
package cn.draritro.commonsdk.util;

import android.view.View;

/**
 * 点击后取消对话框
 */
class CancelClickListener implements View.OnClickListener {
	final TipDialog dialog;

	CancelClickListener(TipDialog dialog) {
		this.dialog = dialog;
	}

	public void onClick(View v) {
		dialog.cancel();
	}
}
