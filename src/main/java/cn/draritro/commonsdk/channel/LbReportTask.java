/*
 * Runs on a worker thread started by the adapter's submitExtendData2. It sends the extended data
 * to the platform and then to the channel SDK with type 1, inside a short-lived looper that stops
 * once its queued messages are handled.
 */
package cn.draritro.commonsdk.channel;

import android.app.Activity;
import android.os.Looper;

import cn.draritro.commonsdk.api.PlatformApi;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.util.CommonUtils;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

class LbReportTask implements Runnable{
	final LbSdkAdapter adapter;
	final Activity activity;
	final CommonSdkExtendData data;
	
	LbReportTask(LbSdkAdapter adapter, Activity activity,
			CommonSdkExtendData data) {
		super();
		this.adapter = adapter;
		this.activity = activity;
		this.data = data;
	}

	@Override
	public void run() {
		Looper.prepare();
		// Milliseconds since the last login2 call; the division by 1000 below sends 2500 ms as
		// "2".
		long loginTime = System.currentTimeMillis() - LbSdkAdapter.loginStartTime;
		PlatformApi.getInstance(activity).submitExtendData(LbSdkAdapter.uid, data, loginTime/1000+"", adapter.channel);
		PhoneInfoUtil.isFirst = true;
		LbSdkAdapter.submitUserData2(1, data);
		// Quit once the messages already queued on this looper have been handled.
		CommonUtils.quitLooperAfterQueued();
		Looper.loop();
	}
}
