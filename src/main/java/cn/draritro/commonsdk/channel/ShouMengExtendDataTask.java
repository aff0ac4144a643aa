/*
 * Background job that reports the player's extended data to the server, together with the seconds
 * elapsed since ShouMengSdkAdapter.loginTime, and then resets PhoneInfoUtil.isFirst.
 */
package cn.draritro.commonsdk.channel;

import android.app.Activity;
import android.os.Looper;

import cn.draritro.commonsdk.api.PlatformApi;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.util.CommonUtils;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

class ShouMengExtendDataTask implements Runnable {
	final ShouMengSdkAdapter platform;
	final Activity activity;
	final CommonSdkExtendData extendData;

	ShouMengExtendDataTask(ShouMengSdkAdapter shouMengSdkAdapter, Activity activity, CommonSdkExtendData extendData) {
		this.platform = shouMengSdkAdapter;
		this.activity = activity;
		this.extendData = extendData;
	}

	@Override
	public void run() {
		// prepare() gives this worker thread a Looper; loop() at the end runs its queue and
		// returns only once that looper quits.
		Looper.prepare();
		// Example: 125900 ms since login gives "125", because long division truncates.
		long loginTimeout2 = System.currentTimeMillis() - ShouMengSdkAdapter.loginTime;

		PlatformApi.getInstance(activity).submitExtendData(ShouMengSdkAdapter.openId, extendData, loginTimeout2 / 1000
				+ "", "shoumeng");
		PhoneInfoUtil.isFirst = true;

		CommonUtils.quitLooperAfterQueued();
		Looper.loop();
	}
}
