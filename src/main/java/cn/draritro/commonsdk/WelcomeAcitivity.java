/*
 * Shows a launch splash chosen by the platform channel id, then opens the game. Channel 43 runs
 * Gfan init and 102 runs the ShunWang splash. Channel 26 plays the YayaWan animation, and any
 * other channel gets an optional fading logo. Each path ends in enterGame, either directly or
 * through the listener given this activity.
 */
package cn.draritro.commonsdk;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.LinearLayout;

import cn.draritro.commonsdk.channel.GfanPlatform;
import cn.draritro.commonsdk.channel.ShunWangPlatform;
import cn.draritro.commonsdk.util.DebugLog;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import com.yayawan.sdk.main.YayaWan;

/**
 * 欢迎页acitivity ,需要在此类中横竖屏适配
 * 
 */
public class WelcomeAcitivity extends Activity {

	/**
	 * Set only in the generic branch, before showSplash attaches it to the splash view.
	 */
	private Animation animation;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		DebugLog.logObject(" WelcomeAcitivity oncreate");
		// The id is read again for each branch, so each comparison sees a fresh lookup.
		if (PhoneInfoUtil.getplatformChanleId(this) == 43) {
			GfanPlatform.initGfan(this,new WelcomeInitListener(this));
		}
		else if(PhoneInfoUtil.getplatformChanleId(this) == 102){
			ShunWangPlatform.startSplash(this,new WelcomeSplashListener(this));
		}
		// yayawan渠道 展示动画
		else if (PhoneInfoUtil.getplatformChanleId(this) == 26) {
			try {
				// An exception from the animation enters the game, as its error callback does.
				YayaWan.animation(WelcomeAcitivity.this, new YayawanAnimationListener(this));
			} catch (Exception e) {
				enterGame();
			}
		}
		// 通用
		else {
			// Without a logo the game opens at once, with no splash.
			boolean hasLogo = PhoneInfoUtil.getHasLogo(WelcomeAcitivity.this);
			DebugLog.logObject("hasLogo: "+hasLogo);
			if (hasLogo) {
				animation = new AlphaAnimation(0.3f, 1.0f);
				// Fades from 30% to full opacity over 1.5 seconds; its listener is set before
				// showSplash uses it.
				animation.setDuration(1500);
				animation.setAnimationListener(new WelcomeAnimationListener(this));
				showSplash();
			} else {
				enterGame();
			}
		}
	}

	public void enterGame() {
		String packageName = this.getPackageName();
		// Uses the package name as an intent action, so the game activity must declare a matching
		// intent filter, or startActivity throws ActivityNotFoundException.
		Intent intent = new Intent(packageName);
		startActivity(intent);
		// Finishing keeps the back button from returning to the splash.
		WelcomeAcitivity.this.finish();
	}

	private void showSplash() {
		int id = 0;
		// Landscape and portrait each pick their own drawable; any other orientation leaves id at
		// 0.
		int flag = getResources().getConfiguration().orientation;
		if (flag == Configuration.ORIENTATION_LANDSCAPE) {
			id = getResources().getIdentifier("kkk_welecome_land",
					"drawable", getPackageName());
		} else if (flag == Configuration.ORIENTATION_PORTRAIT) {
			id = getResources().getIdentifier("kkk_welecome", "drawable",
					getPackageName());
		}
		// A missing drawable or an unhandled orientation skips the splash and opens the game.
		if (id == 0) {
			enterGame();
		} else {
			LinearLayout content = new LinearLayout(this);
			content.setBackgroundResource(id);
			content.setAnimation(animation);
			setContentView(content);
		}
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
	}

}
