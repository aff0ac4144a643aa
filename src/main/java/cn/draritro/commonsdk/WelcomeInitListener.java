/*
 * After SDK initialisation completes, starts the activity whose intent filter uses the package
 * name as its action, then closes the welcome screen. If no such activity exists, startActivity
 * throws ActivityNotFoundException.
 */
package cn.draritro.commonsdk;

import android.content.Intent;

import com.mappn.sdk.init.InitControl.Listener;

class WelcomeInitListener implements Listener {
	final WelcomeAcitivity activity;

	WelcomeInitListener(WelcomeAcitivity activity) {
		this.activity = activity;
	}

	@Override
	public void onComplete() {
		String packageName = activity.getPackageName();
		Intent intent = new Intent(packageName);
		activity.startActivity(intent);
		activity.finish();
	}
}
