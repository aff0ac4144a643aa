/*
 * Submits extended game data for the current user from a worker thread, sending the whole seconds
 * elapsed since the last login2 call under channel "huawei".
 */
package cn.draritro.commonsdk.channel;

import android.app.Activity;
import android.os.Looper;

import cn.draritro.commonsdk.api.PlatformApi;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.util.CommonUtils;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

/**
 * @ClassName:HuaweiExtendDataReporter
 */
  class HuaweiExtendDataReporter implements Runnable {
	final HuaweiChannel owner;
	final Activity activity;
	final CommonSdkExtendData extendData;

	HuaweiExtendDataReporter(HuaweiChannel huaweiChannel, Activity activity, CommonSdkExtendData extenddata) {
		 owner = huaweiChannel;
		 this.activity = activity;
		 extendData = extenddata;
	}

	@Override
	public void run() {
		// Looper.prepare gives this worker thread a looper, which the final Looper.loop runs; loop
		// blocks until that looper quits.
		Looper.prepare();
		long currentTime = System.currentTimeMillis();
		// Milliseconds since login are divided by 1000 and truncated, so 95,400 ms is sent as
		// "95".
		long time = currentTime - HuaweiChannel.loginTime;
		PlatformApi.getInstance(activity).submitExtendData(HuaweiChannel.userId, extendData,(time / 1000)+"","huawei");
		PhoneInfoUtil.isFirst = true;
		CommonUtils.quitLooperAfterQueued();
		Looper.loop();
	}
}
