package cn.draritro.commonsdk.channel;

import android.app.Activity;
import android.os.Looper;

import cn.draritro.commonsdk.api.PlatformApi;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.util.CommonUtils;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

/**
 * Reports role data for the Zen channel on a worker thread.
 */
class ZenExtendDataTask implements Runnable {
	ZenSdk channel;
	Activity activity;
	CommonSdkExtendData extendData;
	public ZenExtendDataTask (ZenSdk channel, Activity activity, CommonSdkExtendData extendData) {
		this.channel = channel;
		this.activity = activity;
		this.extendData = extendData;
	}

	@Override
	public void run () {
		// Gives this worker thread a Looper. Looper.loop() below does not return until the looper
		// quits, so it is asked to quit once the messages already due have been handled.
		Looper.prepare();
		// Milliseconds since login, sent as whole seconds. For example, 95,400 ms is sent as "95".
		long t = System.currentTimeMillis() - ZenSdk.loginTime;
		PlatformApi.getInstance(this.activity).submitExtendData(ZenSdk.userId, extendData, t / 1000 + "", "zen");
		PhoneInfoUtil.isFirst = true;
		CommonUtils.quitLooperAfterQueued();
		Looper.loop();
	}
}
