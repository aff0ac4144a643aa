/*
 * Started on a new thread by MangoSdkAdapter.submitExtendData2. It sends extended data to the
 * platform under "mango" with the seconds since MangoSdkAdapter.loginStartTime, inside a looper
 * that stops once its queued messages are handled.
 */
package cn.draritro.commonsdk.channel;

import android.app.Activity;
import android.os.Looper;

import cn.draritro.commonsdk.api.PlatformApi;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.util.CommonUtils;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

class MangoReportTask implements Runnable{
	final MangoSdkAdapter adapter;
	final Activity activity;
	final CommonSdkExtendData data;
	
	MangoReportTask(MangoSdkAdapter adapter, Activity activity,
			CommonSdkExtendData data) {
		super();
		this.adapter = adapter;
		this.activity = activity;
		this.data = data;
	}

	@Override
	public void run() {
		Looper.prepare();
		// Only login2 resets loginStartTime, so after an account switch the time still counts from
		// the earlier login.
		long loginTime = System.currentTimeMillis() - MangoSdkAdapter.loginStartTime;
		PlatformApi.getInstance(activity).submitExtendData(MangoSdkAdapter.uid, data, loginTime/1000+"", "mango");
		PhoneInfoUtil.isFirst = true;
		CommonUtils.quitLooperAfterQueued();
		Looper.loop();
	}
}
