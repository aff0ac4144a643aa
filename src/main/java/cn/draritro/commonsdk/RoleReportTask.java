/*
 * Sends a user-login report with the session id and role info from a thread that gets its own
 * looper.
 */
package cn.draritro.commonsdk;

import android.app.Activity;
import android.os.Looper;

import cn.draritro.commonsdk.api.PlatformApi;
import cn.draritro.commonsdk.util.CommonUtils;

final class RoleReportTask implements Runnable {
	final Activity activity;
	final String sessionId;
	final String roleInfo;

	RoleReportTask(Activity activity, String sessionId, String roleInfo) {
		this.activity = activity;
		this.sessionId = sessionId;
		this.roleInfo = roleInfo;
	}

	@Override
	public void run() {
		// prepare throws if this thread already has a looper, so the task needs a fresh thread.
		// loop below blocks until the queued work is done.
		Looper.prepare();
		PlatformApi.getInstance(activity).sendUserLogin(sessionId, roleInfo);
		CommonUtils.quitLooperAfterQueued();
		Looper.loop();
	}
}
