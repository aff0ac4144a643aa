package cn.draritro.commonsdk.channel;

import android.app.Activity;
import android.os.Looper;

import cn.draritro.commonsdk.api.PlatformApi;
import cn.draritro.commonsdk.entry.CommonBackLoginInfo;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.util.CommonUtils;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

class MuzhiwanExtendDataTask implements Runnable {

	final MuzhiwanSdk sdk;
	final Activity activity;
	final CommonSdkExtendData data;
	
	MuzhiwanExtendDataTask(MuzhiwanSdk sdk, Activity activity, CommonSdkExtendData data) {
		this.sdk = sdk;
		this.activity = activity;
		this.data = data;
	}
	
	@Override
	public void run() {
		// Gives this worker thread a Looper. Looper.loop at the end handles messages already queued,
		// then quits so the thread can finish.
		Looper.prepare();

		// Sent as whole seconds, e.g. 125400 ms becomes "125".
		long duration = System.currentTimeMillis() - MuzhiwanSdk.loginTime;
		PlatformApi.getInstance(activity).submitExtendData(
				CommonBackLoginInfo.getInstance().userId, data, duration / 1000 + "", "muzhiwan");
		PhoneInfoUtil.isFirst = true;
		
		CommonUtils.quitLooperAfterQueued();
		Looper.loop();
	}

}
