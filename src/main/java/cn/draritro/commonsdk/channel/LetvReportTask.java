/*
 * Runs on a worker thread and sends extended data to the platform under "letv". It passes the
 * seconds since LetvSdkAdapter.loginTime, inside a looper that stops after its queued messages
 * run.
 */
package cn.draritro.commonsdk.channel;

import android.app.Activity;
import android.os.Looper;

import cn.draritro.commonsdk.api.PlatformApi;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.util.CommonUtils;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

class LetvReportTask implements Runnable{
	final LetvSdkAdapter adapter;
	final Activity activity;
	final CommonSdkExtendData data;
	
	LetvReportTask(LetvSdkAdapter adapter, Activity activity,
			CommonSdkExtendData data) {
		super();
		this.adapter = adapter;
		this.activity = activity;
		this.data = data;
	}

	@Override
	public void run() {
		Looper.prepare();
		// A start 90500 ms ago gives "90" after the integer division below.
		long loginTime = System.currentTimeMillis() - LetvSdkAdapter.loginTime;
		PlatformApi.getInstance(activity).submitExtendData(LetvSdkAdapter.uid, data, loginTime/1000+"", "letv");
		PhoneInfoUtil.isFirst = true;
		CommonUtils.quitLooperAfterQueued();
		Looper.loop();
	}
}
