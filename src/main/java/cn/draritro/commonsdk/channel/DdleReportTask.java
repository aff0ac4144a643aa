/*
 * Worker-thread task that submits extend data for channel "ddle". It sends DdlePlatform.gameUserId
 * and the whole seconds since DdlePlatform.payStartTime, then sets PhoneInfoUtil.isFirst.
 */
package cn.draritro.commonsdk.channel;

import android.app.Activity;
import android.os.Looper;

import cn.draritro.commonsdk.api.PlatformApi;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.util.CommonUtils;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

class DdleReportTask implements Runnable{
	final DdlePlatform pltform;
	final Activity activity;
	final CommonSdkExtendData data;
	DdleReportTask(DdlePlatform pltform,Activity activity,
			CommonSdkExtendData data) {
		this.pltform =pltform;
		this.activity=activity;
		this.data=data;
	}

	@Override
	public void run() {
		// Gives the worker thread a message queue so a Handler can be bound to it.
		Looper.prepare();
		// For example, a login 61,999 ms ago gives "61".
		String deltaT = ((System.currentTimeMillis() - DdlePlatform.payStartTime) / 1000L + "");
		PlatformApi
				.getInstance(activity)
				.submitExtendData(DdlePlatform.gameUserId, data,deltaT,"ddle");
		PhoneInfoUtil.isFirst = true;
		// Runs before loop(), which blocks until the looper quits.
		CommonUtils.quitLooperAfterQueued();
		Looper.loop();
	}
	

}
