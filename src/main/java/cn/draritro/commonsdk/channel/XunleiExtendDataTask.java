/*
 * Submits extend data for XunleiChannel.userId on its own thread, with the seconds since
 * loginStartTime as a string, so 90500 ms gives "90". Looper.prepare must come first. The thread
 * then calls quitLooperAfterQueued, and Looper.loop() blocks it until its looper quits.
 */
package cn.draritro.commonsdk.channel;

import android.app.Activity;
import android.os.Looper;

import cn.draritro.commonsdk.api.PlatformApi;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.util.CommonUtils;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

class XunleiExtendDataTask implements Runnable {
	final XunleiChannel owner;
	final Activity activity;
	final CommonSdkExtendData extendData;

	XunleiExtendDataTask(XunleiChannel owner, Activity activity,
                         CommonSdkExtendData extendData) {
		this.owner = owner;
		this.activity = activity;
		this.extendData = extendData;
	}

	@Override
	public void run() {
		Looper.prepare();
		long interval = (System.currentTimeMillis() - XunleiChannel.loginStartTime) / 1000;
		PlatformApi.getInstance(this.activity).submitExtendData(
				XunleiChannel.userId, extendData, interval + "", "xunlei");
		PhoneInfoUtil.isFirst=true;
		CommonUtils.quitLooperAfterQueued();
		Looper.loop();
	}
}
