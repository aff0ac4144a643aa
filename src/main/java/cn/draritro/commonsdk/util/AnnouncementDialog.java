/*
 * Builds an announcement popup entirely in code: a title bar with a close button and divider, then
 * a one-line notice, a scrolling body text, a second divider and a confirm button. Sizes are taken
 * from the screen's pixel size and orientation once, at construction time, and every image is
 * looked up by drawable name in the host package at run time. Callers replace the placeholder
 * notice and body through setNoticeText and setContentText, and setButtonClickListener routes both
 * buttons to one listener.
 */
package cn.draritro.commonsdk.util;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.text.util.Linkify;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

/**
 * Cannot be cancelled by the back key or an outside touch, so it closes only when code dismisses
 * it, such as a button listener.
 */
public class AnnouncementDialog extends Dialog {
	/**
	 * 标题栏
	 */
	RelativeLayout titleLayout;

	/**
	 * 标题
	 */
	TextView titleView;
	/**
	 * 公告
	 */
	TextView noticeView;

	/**
	 * 公告内容
	 */
	TextView contentView;

	/**
	 * 确定按钮
	 */
	Button confirmButton;

	/**
	 * 关闭按钮
	 */
	Button closeButton;

	/**
	 * Set only by setButtonClickListener; DismissClickListener reads it before dismissing.
	 */
	View.OnClickListener clickListener;

	/**
	 * Protected, so instances come from subclasses or classes in this package.
	 */
	protected AnnouncementDialog(Context context) {
		super(context);
		// A transparent window background leaves only the drawables set on the views visible, not
		// the default dialog frame.
		getWindow().setBackgroundDrawable(new ColorDrawable(0)); // 背景透明
		initViews();
	}

	private void initViews() {
		// requestWindowFeature must be called before setContentView, which is why it comes first
		// here.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setCancelable(false);
		setCanceledOnTouchOutside(false);

		// Example on a 1080x1920 portrait screen: titleWidth is 864 px and scrollHeight is 640 px;
		// in landscape the scroll area gets 50 more raw pixels.
		int widthPixels = getContext().getResources().getDisplayMetrics().widthPixels;
		int heightPixels = getContext().getResources().getDisplayMetrics().heightPixels;
		int orientation = getContext().getResources().getConfiguration().orientation;
		int titleWidth = widthPixels * 4 / 5;
		int scrollHeight = heightPixels * 1 / 3;
		// This 50 raw-pixel height is kept only when the orientation is neither landscape nor
		// portrait.
		int titleButtonHeight = 50;
		if (Configuration.ORIENTATION_LANDSCAPE == orientation) { // 横屏方式调整高度尺寸
			scrollHeight = scrollHeight + 50;
			// 60 dp becomes 180 px at a density of 3.0.
			titleButtonHeight = (int) TypedValue.applyDimension(
					TypedValue.COMPLEX_UNIT_DIP, 60, getContext()
							.getResources().getDisplayMetrics());
		} else if (Configuration.ORIENTATION_PORTRAIT == orientation) { // 竖屏方式调整标题栏高度
			titleButtonHeight = (int) TypedValue.applyDimension(
					TypedValue.COMPLEX_UNIT_DIP, 55, getContext()
							.getResources().getDisplayMetrics());
		}

		// 总布局，包含标题和主内容
		LinearLayout.LayoutParams layout = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		layout.gravity = Gravity.CENTER;
		LinearLayout layoutLL = new LinearLayout(getContext());
		layoutLL.setOrientation(LinearLayout.VERTICAL);
		layoutLL.setLayoutParams(layout);

		// 标题栏
		RelativeLayout.LayoutParams titleLayoutParams = new RelativeLayout.LayoutParams(
				titleWidth, titleButtonHeight);
		titleLayout = new RelativeLayout(getContext());
		// getIdentifier returns 0 when the drawable does not exist in the package, and
		// setBackgroundResource(0) then leaves the view without a background instead of failing.
		titleLayout.setBackgroundResource(getContext()
				.getResources()
				.getIdentifier("kkk_board_post_title", "drawable",
						getContext().getPackageName()));

		// 标题
		titleView = new TextView(getContext());
		titleView.setText("游戏公告");
		titleView.setTextSize(25);
		titleView.setTextColor(Color.parseColor("#e8e8e8"));
		titleView.setGravity(Gravity.CENTER);
		titleLayout.addView(titleView);
		// The title text gets the full bar width and height, so CENTER gravity centres it within
		// the bar.
		titleView.setLayoutParams(titleLayoutParams);

		// 关闭按钮
		int closeButtonHeight = (int) TypedValue.applyDimension(
				TypedValue.COMPLEX_UNIT_DIP, 35, getContext().getResources()
						.getDisplayMetrics());
		RelativeLayout.LayoutParams closeButtonLayoutParams = new RelativeLayout.LayoutParams(
				closeButtonHeight, closeButtonHeight);
		// These margins are raw pixels, not dp, so they look smaller on dense screens.
		closeButtonLayoutParams.topMargin = 8;
		closeButtonLayoutParams.rightMargin = 8;
		closeButtonLayoutParams.bottomMargin = 8;
		closeButtonLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		closeButton = new Button(getContext());
		closeButton.setBackgroundResource(getContext()
				.getResources()
				.getIdentifier("kkk_board_cancelbtn_selector", "drawable",
						getContext().getPackageName()));
		titleLayout.addView(closeButton, closeButtonLayoutParams);

		// 添加titlelayout下方横线
		RelativeLayout.LayoutParams layoutLp = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		layoutLp.topMargin = 8;
		layoutLp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		layoutLp.addRule(RelativeLayout.CENTER_HORIZONTAL);
		ImageView titleLine = new ImageView(getContext());
		titleLine.setBackgroundResource(getContext()
				.getResources()
				.getIdentifier("kkk_board_line", "drawable",
						getContext().getPackageName()));
		titleLine.setLayoutParams(layoutLp);
		titleLayout.addView(titleLine);

		// 标题和内容
		layoutLL.addView(titleLayout, titleLayoutParams);

		// 公告和内容
		LinearLayout.LayoutParams contentViewParams = new LinearLayout.LayoutParams(
				titleWidth, LinearLayout.LayoutParams.WRAP_CONTENT);
		LinearLayout contentLayout = new LinearLayout(getContext());
		contentLayout.setBackgroundResource(getContext()
				.getResources()
				.getIdentifier("kkk_board_post_bg", "drawable",
						getContext().getPackageName()));
		contentLayout.setOrientation(LinearLayout.VERTICAL);

		// 公告文本
		LinearLayout.LayoutParams noticeParams = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);

		noticeParams.gravity = Gravity.CENTER;
		noticeParams.setMargins(8, 8, 8, 8);
		noticeView = new TextView(getContext());
		noticeView.setTextSize(20);
		noticeView.setText("34区停机维护公告");
		// A single line keeps the notice from wrapping; a long notice is cut off rather than
		// growing the dialog.
		noticeView.setSingleLine(true);
		noticeView.setTextColor(Color.parseColor("#fd7774"));
		contentLayout.addView(noticeView, noticeParams);

		RelativeLayout contentViewLayout = new RelativeLayout(getContext());
		RelativeLayout.LayoutParams contentViewLP = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		// 可滚动的公告内容
		RelativeLayout.LayoutParams scrollParams = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT, scrollHeight);
		scrollParams.leftMargin = 25;
		scrollParams.rightMargin = 25;
		ScrollView scrollView = new ScrollView(getContext());
		// Ids 1 and 2 are the anchors for the BELOW rules further down and only need to be
		// distinct within contentViewLayout.
		scrollView.setId(1);
		scrollView
				.setBackgroundResource(getContext()
						.getResources()
						.getIdentifier("kkk_board_post_contant_bg",
								"drawable", getContext().getPackageName()));
		scrollView.setLayoutParams(scrollParams);
		// 公告内容
		RelativeLayout.LayoutParams contentParams = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		contentParams.topMargin = 15;
		contentParams.leftMargin = 15;
		contentParams.rightMargin = 15;
		contentView = new TextView(getContext());
		contentView
				.setText("亲爱的小伙伴们，游戏将于今天（11月10日）7：00-20：00进行停机维护，届时将可能出现无法登录的现象，维护结束后，则可回复登录及游戏体验。给你带来的不便敬请谅解，更多畅爽体验，之后为您呈上。");
		contentView.setTextColor(Color.parseColor("#a27e7e"));
		contentView.setPadding(8, 5, 8, 5);
		contentView.setLayoutParams(contentParams);
		// Linkify.ALL turns web addresses, email addresses, phone numbers and map addresses in the
		// body into tappable links.
		contentView.setAutoLinkMask(Linkify.ALL);
		scrollView.addView(contentView);
		contentViewLayout.addView(scrollView, scrollParams);

		// 加一个横线
		RelativeLayout.LayoutParams layoutLine = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		// Places the divider directly under the scroll view, which has id 1.
		layoutLine.addRule(RelativeLayout.BELOW, 1);
		layoutLine.addRule(RelativeLayout.CENTER_HORIZONTAL);
		ImageView contentLine = new ImageView(getContext());
		contentLine.setId(2);
		contentLine.setBackgroundResource(getContext().getResources()
				.getIdentifier("kkk_board_line", "drawable",
						getContext().getPackageName()));
		contentLine.setLayoutParams(layoutLine);
		contentViewLayout.addView(contentLine);

		// 确定按钮
		int btnLayoutTopMargin = (int) TypedValue.applyDimension(
				TypedValue.COMPLEX_UNIT_DIP, 15, getContext().getResources()
						.getDisplayMetrics());
		RelativeLayout.LayoutParams btnLayoutParams = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		// Places the confirm button under the divider, which has id 2.
		btnLayoutParams.addRule(RelativeLayout.BELOW, 2);
		btnLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
		btnLayoutParams.topMargin = btnLayoutTopMargin;
		confirmButton = new Button(getContext());
		confirmButton.setBackgroundResource(getContext()
				.getResources()
				.getIdentifier("kkk_board_btn_selector", "drawable",
						getContext().getPackageName()));
		contentViewLayout.addView(confirmButton, btnLayoutParams);

		contentLayout.addView(contentViewLayout, contentViewLP);
		layoutLL.addView(contentLayout, contentViewParams);

		setContentView(layoutLL);
	}

	public void setNoticeText(String text) {
		// Null or empty input clears the notice instead of keeping the placeholder text.
		if (TextUtils.isEmpty(text)) {
			noticeView.setText("");
		} else
			noticeView.setText(text);
	}

	public void setContentText(String text) {
		if (TextUtils.isEmpty(text)) {
			contentView.setText("");
		} else {
			contentView.setText(text);
		}
	}

	/**
	 * The listener is set directly on both buttons, so each click calls it with the clicked
	 * button; dismissing the dialog is left to that listener.
	 */
	public void setButtonClickListener(View.OnClickListener listener) {
		clickListener = listener;
		confirmButton.setOnClickListener(clickListener);
		closeButton.setOnClickListener(clickListener);
	}

	private View.OnClickListener closeListener = new DismissClickListener(this);
}
