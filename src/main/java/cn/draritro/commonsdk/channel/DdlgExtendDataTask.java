package cn.draritro.commonsdk.channel;

import android.app.Activity;
import android.os.Looper;

import cn.draritro.commonsdk.api.PlatformApi;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.util.CommonUtils;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

/**
 * Worker that uploads role data together with the whole seconds elapsed since the last login2.
 */
class DdlgExtendDataTask implements Runnable {
	public final Activity activity;
	final CommonSdkExtendData extendData;
	final DdlgChannel owner;
	DdlgExtendDataTask(DdlgChannel ownerVal, Activity activityVal,
			CommonSdkExtendData extendDataVal) {
		super();
		owner = ownerVal;
		activity = activityVal;
		extendData=extendDataVal;

	}
	@Override
	public void run() {
		// Gives this worker thread a Looper, so code called from it can create a Handler. loop()
		// at the end runs what is already queued, then returns.
		Looper.prepare();
		long timeNow = System.currentTimeMillis();
		// Milliseconds since login2, cut to whole seconds: 95500 ms is sent as "95".
		long countTime = timeNow - DdlgChannel.loginTime;
		PlatformApi.getInstance(activity).submitExtendData(DdlgChannel.userId, extendData, countTime
				/ 1000 + "", owner.channel);
		
		PhoneInfoUtil.isFirst = true;
		CommonUtils.quitLooperAfterQueued();
		Looper.loop();
	}
}
