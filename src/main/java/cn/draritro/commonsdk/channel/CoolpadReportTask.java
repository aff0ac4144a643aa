/*
 * Worker-thread task that submits a player's extend data for the coolpad channel. It sends the
 * logged-in user id and the whole seconds since CoolpadPlatform.loginStartTime, then sets
 * PhoneInfoUtil.isFirst.
 */
package cn.draritro.commonsdk.channel;

import android.app.Activity;
import android.os.Looper;

import cn.draritro.commonsdk.api.PlatformApi;
import cn.draritro.commonsdk.entry.CommonBackLoginInfo;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.util.CommonUtils;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

class CoolpadReportTask implements Runnable{
	final CoolpadPlatform platform;
	final Activity activity;
	final CommonSdkExtendData data;
	CoolpadReportTask(CoolpadPlatform platform,Activity activity,CommonSdkExtendData data) {
			this.platform =platform;
		this.activity=activity;
		this.data=data;
	}
	@Override
	public void run() {
		// Gives the worker thread a message queue so a Handler can be bound to it.
		Looper.prepare();
		// For example, a login 90,500 ms ago gives "90".
		String deltaT = ((System.currentTimeMillis() - CoolpadPlatform.loginStartTime) / 1000L + "");
		PlatformApi
				.getInstance(activity)
				.submitExtendData(CommonBackLoginInfo.getInstance().userId, data, deltaT,"coolpad");
		PhoneInfoUtil.isFirst = true;
		// Called before loop(), which blocks this thread until the looper quits.
		CommonUtils.quitLooperAfterQueued();
		Looper.loop();
	}
	
}
