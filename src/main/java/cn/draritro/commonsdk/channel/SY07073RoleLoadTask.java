/*
 * Submits role data with the seconds elapsed since login on its own thread, then runs a Looper on
 * that thread.
 */
package cn.draritro.commonsdk.channel;

import android.app.Activity;
import android.os.Looper;

import cn.draritro.commonsdk.api.PlatformApi;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.util.CommonUtils;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

class SY07073RoleLoadTask implements Runnable {
	final Activity activity;
	final CommonSdkExtendData extendData;
	final SY07073SdkAdapter adapter;
	
	SY07073RoleLoadTask(SY07073SdkAdapter adapter,
			Activity activity, CommonSdkExtendData extendData) {
		this.adapter = adapter;
		this.activity = activity;
		this.extendData = extendData;
	}

	@Override
	public void run() {
		Looper.prepare();
		// Whole seconds come from long division, e.g. 95,400 ms since login gives "95".
		long t = System.currentTimeMillis() - SY07073SdkAdapter.loginStartTime;
		PlatformApi.getInstance(activity).submitExtendData(
				SY07073SdkAdapter.userId,
				extendData, t / 1000 + "",
				"07073");
		PhoneInfoUtil.isFirst = true;
		CommonUtils.quitLooperAfterQueued();
		// loop() blocks this thread until its Looper is quit.
		Looper.loop();
	}
}
