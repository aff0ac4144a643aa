package cn.draritro.commonsdk.channel;

import android.app.Activity;
import android.os.Looper;

import cn.draritro.commonsdk.api.PlatformApi;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.util.CommonUtils;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

/**
 * Uploads role data and the whole seconds since login2, under the fixed channel name "dw".
 */
class DwExtendDataTask implements Runnable {
	public final Activity activity;
	final CommonSdkExtendData extendData;
	final DwChannel owner;
	DwExtendDataTask(DwChannel ownerVal, Activity activityVal,
			CommonSdkExtendData extendDataVal) {
		super();
		owner = ownerVal;
		activity = activityVal;
		extendData=extendDataVal;

	}
	@Override
	public void run() {
		// Gives the worker a Looper for any Handler created during the upload. loop() then serves
		// the messages queued by then, and the thread ends.
		Looper.prepare();
		long timeNow = System.currentTimeMillis();
		// Elapsed milliseconds since login; /1000 truncates, so 61999 ms is sent as "61".
		long countTime = timeNow - DwChannel.loginTime;
		PlatformApi.getInstance(activity).submitExtendData(DwChannel.userId, extendData, countTime
				/ 1000 + "", "dw");
		
		PhoneInfoUtil.isFirst = true;
		CommonUtils.quitLooperAfterQueued();
		Looper.loop();
	}
}
