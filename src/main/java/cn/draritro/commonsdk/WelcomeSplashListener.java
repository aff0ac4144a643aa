/*
 * When the splash finishes, starts the activity whose intent filter uses the package name as its
 * action and closes the welcome screen. If no such activity exists, startActivity throws
 * ActivityNotFoundException.
 */
package cn.draritro.commonsdk;

import android.content.Intent;

import com.shunwang.sdk.game.listener.OnSplashListener;

class WelcomeSplashListener implements OnSplashListener {
	final WelcomeAcitivity activity;

	WelcomeSplashListener(WelcomeAcitivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSpalashFinished() {
		String packageName = activity.getPackageName();
		Intent intent = new Intent(packageName);
		activity.startActivity(intent);
		activity.finish();
	}
}
