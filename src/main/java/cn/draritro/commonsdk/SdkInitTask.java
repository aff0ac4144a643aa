package cn.draritro.commonsdk;

import android.app.Activity;
import android.os.Looper;

import cn.draritro.commonsdk.api.PlatformApi;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.util.CommonUtils;

/**
 * Sends the role-create report on a background thread. The thread is prepared with a looper so
 * Handlers can be created on it.
 */
class SdkInitTask implements Runnable {
	final PlatformSdkManager owner;
	final Activity activity;
	final CommonSdkExtendData extendData;

	SdkInitTask(PlatformSdkManager manager, Activity activity, CommonSdkExtendData extendData) {
		this.owner = manager;
		this.activity = activity;
		this.extendData = extendData;
	}

	@Override
	public void run() {
		Looper.prepare();
		try {
			PlatformApi.getInstance(activity).sendRoleCreate(activity, extendData);
		} catch (Exception e) {
			// reporting errors are ignored
		}
		// Runs the messages already queued by the report, then quits the looper so the thread can end.
		CommonUtils.quitLooperAfterQueued();
		Looper.loop();
	}
}
