/*
 * Enters the game only when the welcome animation ends. Start and repeat events do nothing, so
 * entry waits for the final end event.
 */
package cn.draritro.commonsdk;

import android.view.animation.Animation;
import android.view.animation.Animation.AnimationListener;

class WelcomeAnimationListener implements AnimationListener {
	final WelcomeAcitivity activity;

	WelcomeAnimationListener(WelcomeAcitivity activity) {
		this.activity = activity;
	}

	@Override
	public void onAnimationStart(Animation animation) {

	}

	@Override
	public void onAnimationRepeat(Animation animation) {

	}

	@Override
	public void onAnimationEnd(Animation animation) {
		activity.enterGame();
	}
};
