/*
 * Builds and shows a cancelable progress dialog in one call, returning it so the caller can
 * dismiss it later.
 */
package cn.draritro.commonsdk.util;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * 对话框辅助类。
 */
public class DialogHelper {

	public static ProgressDialog showProgressDialog(Context context,
			String title, String message, DialogInterface.OnCancelListener cancelListener) {
		ProgressDialog progess = null;
		try {
			progess = new ProgressDialog(context);
			progess.setTitle(title);
			progess.setMessage(message);
			progess.setCancelable(true);
			progess.setOnCancelListener(cancelListener);
			progess.show();
		} catch (Exception e) {
			// Any failure while building or showing, such as a context that cannot host a window,
			// yields null, so callers must check.
			e.printStackTrace();
			return null;
		}
		return progess;
	}
}
