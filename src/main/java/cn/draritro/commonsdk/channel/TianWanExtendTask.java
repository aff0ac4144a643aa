package cn.draritro.commonsdk.channel;

import android.app.Activity;
import android.os.Looper;

import cn.draritro.commonsdk.api.PlatformApi;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.util.CommonUtils;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

class TianWanExtendTask implements Runnable {

	final Activity activity;
	final CommonSdkExtendData data;
	final TianWanAdapter adapter;

	TianWanExtendTask(TianWanAdapter adapter, Activity activity,
			CommonSdkExtendData data) {
		this.adapter = adapter;
		this.activity = activity;
		this.data = data;
	}

	@Override
	public void run() {
		// The thread gets a Looper so code called from it can create handlers. The looper is told
		// to quit after the queued messages, so Looper.loop() delivers them and returns.
		Looper.prepare();
		// Milliseconds since the last login2, sent as whole seconds: 90500 ms is sent as "90".
		long loginTime = System.currentTimeMillis()
				- TianWanAdapter.loginTime;
		PlatformApi.getInstance(this.activity).submitExtendData(
				TianWanAdapter.uid, this.data, loginTime / 1000 + "",
				"tianwan");
		PhoneInfoUtil.isFirst = true;
		CommonUtils.quitLooperAfterQueued();
		Looper.loop();
	}
}
