/*
 * Builds a title-less dialog with a white, padded panel showing a message text, and swallows back
 * presses so the key cannot close it. A cancel button wired to CancelClickListener is also
 * prepared with an orange state-list background, text and padding.
 */
package cn.draritro.commonsdk.util;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.StateListDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 提示对话框
 */
public class TipDialog extends Dialog {

	public Activity activity;
	private LinearLayout buttonLayout;

	private StateListDrawable buttonBackground;


	TipDialog(Activity activity, String content) {
		super(activity);
		this.activity = activity;
		
		// The transparent window background leaves the white panel as the visible dialog; the
		// feature request must come before setContentView at the end.
		getWindow().setBackgroundDrawable(new ColorDrawable(0));
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		// 根布局
		buttonLayout = new LinearLayout(activity);
		buttonLayout.setOrientation(LinearLayout.VERTICAL);
		buttonLayout.setGravity(Gravity.CENTER);
		buttonLayout.setBackgroundColor(0xffffffff);

		int dp10 = DensityUtil.dipToPx(activity, 10);
		buttonLayout.setPadding(dp10, dp10, dp10, dp10);
		
		// 内容
		TextView textView = new TextView(activity);
		textView.setTextColor(0xff000000);
		textView.setTextSize(16);
		textView.setText(content);

		LinearLayout.LayoutParams launcherParams = new LinearLayout.LayoutParams(
				ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);
		int padding20 = DensityUtil.dipToPx(activity, 20);
		int padding5 = DensityUtil.dipToPx(activity, 5);
		launcherParams.topMargin = padding5;
		launcherParams.rightMargin = padding20;
		launcherParams.leftMargin = padding20;
		launcherParams.topMargin = padding5;
		buttonLayout.addView(textView, launcherParams);
		
		// 按钮（未加入布局）
		Button cancelButton = new Button(activity);
		// buttonBackground is always null at this point in the constructor, so each dialog builds
		// its own drawable from the two colors and 7.
		if (buttonBackground == null) {
			buttonBackground = CommonUtils.createStateListDrawable(activity,
					0xffff7e00, 0xffe27000, 7);
		}
		cancelButton.setBackgroundDrawable(buttonBackground);

		LinearLayout.LayoutParams cancelParams = new LinearLayout.LayoutParams(
				ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);
		cancelButton.setText("取消");
		cancelButton.setTextColor(0xffffffff);
		cancelButton.setTextSize(18);
		cancelParams.gravity = Gravity.CENTER;
		cancelParams.topMargin = DensityUtil.dipToPx(activity, 13);
		cancelParams.bottomMargin = DensityUtil.dipToPx(activity, 10);
		int top = DensityUtil.dipToPx(activity, 5);
		cancelButton.setPadding(padding20, top, padding20, top);
		// The listener holds this dialog and calls cancel on it.
		cancelButton.setOnClickListener(new CancelClickListener(this));

		setContentView(buttonLayout);
	}

	/**
	 * The empty body keeps the back key from cancelling the dialog, whatever its cancelable
	 * setting.
	 */
	public void onBackPressed() {
		return;
	}
}
