/*
 * Background job that submits extended player data for the logged-in openId, with the seconds
 * since YouaiPlatform.loginTime as duration, and then sets PhoneInfoUtil.isFirst.
 */
package cn.draritro.commonsdk.channel;

import android.app.Activity;
import android.os.Looper;

import cn.draritro.commonsdk.api.PlatformApi;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.util.CommonUtils;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

class YouaiExtendDataTask implements Runnable {
	final YouaiPlatform owner;
	final Activity activity;
	final CommonSdkExtendData extendData;

	YouaiExtendDataTask(YouaiPlatform youaiPlatform, Activity activity,
			CommonSdkExtendData extendData) {
		owner = youaiPlatform;
		this.activity = activity;
		this.extendData = extendData;
	}

	public void run() {
		// Gives this new thread a Looper, whose loop() at the end runs until the looper quits.
		Looper.prepare();
		// Example: 61999 ms is sent as "61".
		long l = System.currentTimeMillis() - YouaiPlatform.loginTime;

		PlatformApi.getInstance(activity).submitExtendData(
				YouaiPlatform.openId, extendData, l / 1000 + "", "syb");
		PhoneInfoUtil.isFirst = true;
		CommonUtils.quitLooperAfterQueued();

		Looper.loop();
	}
}
