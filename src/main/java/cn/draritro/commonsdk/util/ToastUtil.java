/*
 * Shows a message as a short Toast, which needs a thread with a Looper.
 */
package cn.draritro.commonsdk.util;

import android.app.Activity;
import android.widget.Toast;

/**
 * 提示信息
 */
public class ToastUtil {

	public static void showToast(Activity activity, String message) {
		Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
	}
}
