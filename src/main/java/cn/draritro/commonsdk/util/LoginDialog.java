/*
 * Builds a title-less dialog with a transparent window holding two image buttons for QQ and WeChat
 * login, laid out differently in portrait and landscape. The constructor assembles the whole view
 * tree, so the two setters, called afterwards, always find the buttons in place. Button and
 * background artwork comes from drawables looked up by name in the host app's package.
 */
package cn.draritro.commonsdk.util;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

/**
 * 选择渠道对话框。
 */
public class LoginDialog extends Dialog {

	/** QQ按钮对象。 */
	private Button qqButton;
	
	/** 微信按钮对象。 */
	private Button wxButton;
	
	/**
	 * 创建选择渠道对话框。
	 * 
	 * @param ctx 对话框的环境
	 */
	public LoginDialog(Context ctx) {
		super(ctx);
		initViews();
	}
	
	/**
	 * 初始化界面。
	 */
	private void initViews() {
		// The back key closes the dialog, but a tap outside it does not.
		setCancelable(true);
		setCanceledOnTouchOutside(false);
		getWindow().setBackgroundDrawable(new ColorDrawable(0));
		// The window feature must be requested before setContentView, which runs at the end of
		// this method; otherwise Android throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		
		// 层布局大小和空白等由横竖屏决定
		int rlWidth;
		int rlHeight;
		int rlQqRMargin = 0;
		int rlWxBMargin = 0;
		int rlWxTMargin = 0;
		// Sizes are converted from dp to pixels for this screen; the buttons are 60dp high in both
		// orientations, 180dp wide in portrait and 185dp in landscape.
		if(Configuration.ORIENTATION_PORTRAIT == getContext().getResources().getConfiguration().orientation) {
			rlQqRMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50, getContext().getResources().getDisplayMetrics());
			rlHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 60, getContext().getResources().getDisplayMetrics());
			rlWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 180, getContext().getResources().getDisplayMetrics());
			rlWxTMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, getContext().getResources().getDisplayMetrics());
		} else {
			rlQqRMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, getContext().getResources().getDisplayMetrics());
			rlHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 60, getContext().getResources().getDisplayMetrics());
			rlWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 185, getContext().getResources().getDisplayMetrics());
			rlWxBMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, getContext().getResources().getDisplayMetrics());
		}

		// 添加根布局
		LinearLayout rootLayout = new LinearLayout(getContext());
		rootLayout.setOrientation(LinearLayout.VERTICAL);
		LinearLayout.LayoutParams ll_params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT);
		// getIdentifier returns 0 when the named drawable is missing from the app, which leaves
		// the layout without a background rather than failing.
		rootLayout.setBackgroundResource(getContext().getResources().getIdentifier("kkk_qq_login_bg", "drawable", getContext().getPackageName()));
		rootLayout.setLayoutParams(ll_params);

		// 添加内容布局
		RelativeLayout rlContentLayout = new RelativeLayout(getContext());
		// The content layer takes the full display size in pixels, so the centering rules below
		// place the buttons relative to the whole screen.
		rlContentLayout.setLayoutParams(new RelativeLayout.LayoutParams(getContext().getResources().getDisplayMetrics().widthPixels, getContext().getResources().getDisplayMetrics().heightPixels));

		// 添加QQ登录按钮
		RelativeLayout.LayoutParams rl_layoutParams = new RelativeLayout.LayoutParams(rlWidth, rlHeight);
		rl_layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
		rl_layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
		qqButton = new Button(getContext());
		qqButton.setId(4);
		qqButton.setLayoutParams(rl_layoutParams);
		qqButton.setBackgroundResource(getContext().getResources().getIdentifier("kkk_qqlogin_btn_selector", "drawable", getContext().getPackageName()));
		rlContentLayout.addView(qqButton);

		// 添加微信登录按钮
		RelativeLayout.LayoutParams rl_layoutParams2 = new RelativeLayout.LayoutParams(rlWidth, rlHeight);
		rl_layoutParams2.addRule(RelativeLayout.CENTER_HORIZONTAL);
		// In portrait the WeChat button is pushed down by half the screen plus 80dp, below the
		// centered QQ button: on a 1920px screen at density 3 the margin is 960 + 240 = 1200px,
		// while the 180px QQ button spans 870 to 1050px. In landscape it is pinned 60dp above the
		// bottom edge instead.
		if(Configuration.ORIENTATION_PORTRAIT == getContext().getResources().getConfiguration().orientation) {
			rlWxTMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 80, getContext().getResources().getDisplayMetrics());
			rl_layoutParams2.topMargin = getContext().getResources().getDisplayMetrics().heightPixels / 2 + rlWxTMargin;
		}else {
			rlWxBMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 60, getContext().getResources().getDisplayMetrics());
			rl_layoutParams2.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
			rl_layoutParams2.bottomMargin = rlWxBMargin;
		}
		wxButton = new Button(getContext());
		wxButton.setLayoutParams(rl_layoutParams2);
		wxButton.setBackgroundResource(getContext().getResources().getIdentifier("kkk_wxlogin_btn_selector", "drawable", getContext().getPackageName()));
		rlContentLayout.addView(wxButton);

		rootLayout.addView(rlContentLayout);

		setContentView(rootLayout);
	}
	
	/**
	 * 设置QQ按钮点击事件监听器。
	 * 
	 * @param clickListener 事件监听器
	 */
	public void setQqClickListener(View.OnClickListener clickListener) {
		// A null listener is ignored, leaving any earlier listener in place.
		if(null != clickListener) {
			qqButton.setOnClickListener(clickListener);
		}
	}
	
	/**
	 * 设置微信按钮点击事件监听器。
	 * 
	 * @param clickListener 事件监听器
	 */
	public void setWxClickListener(View.OnClickListener clickListener) {
		if(null != clickListener) {
			wxButton.setOnClickListener(clickListener);
		}
	}
}
