package cn.draritro.commonsdk;

import android.app.Activity;
import android.os.Looper;

import cn.draritro.commonsdk.api.PlatformApi;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.util.CommonUtils;

/**
 * Sends the role-level report on a background thread. The thread is prepared with a looper so
 * Handlers can be created on it.
 */
class SdkLoginTask implements Runnable {
	final Activity activity;
	final CommonSdkExtendData extendData;
	final PlatformSdkManager owner;

	SdkLoginTask(PlatformSdkManager manager, Activity activity, CommonSdkExtendData extendData) {
		this.owner = manager;
		this.activity = activity;
		this.extendData = extendData;
	}

	@Override
	public void run() {
		Looper.prepare();
		try {
			PlatformApi.getInstance(activity).sendRoleLevel(activity, extendData);
		} catch (Exception e) {
			// reporting errors are ignored
		}
		// Handles the messages already queued on this looper, then returns so the thread can end.
		CommonUtils.quitLooperAfterQueued();
		Looper.loop();
	}
}
