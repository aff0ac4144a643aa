/*
 * A Runnable that uploads extend data for the static UucunChannel.uid on a worker thread with its
 * own Looper, sending whole seconds since the last login.
 */
package cn.draritro.commonsdk.channel;

import android.app.Activity;
import android.os.Looper;

import cn.draritro.commonsdk.api.PlatformApi;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.util.CommonUtils;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

class UucunExtendDataTask implements Runnable {

	final Activity activity;
	final UucunChannel channel;
	final CommonSdkExtendData extendData;

	UucunExtendDataTask(UucunChannel channel, Activity activity, CommonSdkExtendData extendData) {
		this.activity = activity;
		this.channel = channel;
		this.extendData = extendData;
	}

	@Override
	public void run() {
		// Prepared before the upload, so anything the upload posts to this thread's Looper is
		// handled when loop() runs below.
		Looper.prepare();
		// Only static fields are read here, not channel. For example, 9,999 ms since login is sent
		// as "9".
		long elapsed = System.currentTimeMillis() - UucunChannel.lastLoginTime;
		PlatformApi.getInstance(activity).uploadExtendData(
				UucunChannel.uid,
				extendData,
				(elapsed / 1000) + "",
				"uucun");
		PhoneInfoUtil.isFirst = true;
		CommonUtils.quitLooperAfterQueued();
		Looper.loop();
	}

}
