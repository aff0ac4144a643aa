package cn.draritro.commonsdk.channel;

import android.app.Activity;
import android.os.Looper;

import cn.draritro.commonsdk.api.PlatformApi;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.util.CommonUtils;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

class ExtendDataUploadTask implements Runnable {
	final Activity activity;
	final CommonSdkExtendData extendData;
	final BsjSdkAdapter adapter;
	
	ExtendDataUploadTask(BsjSdkAdapter adapter,Activity activity, CommonSdkExtendData extendData) {
		this.adapter = adapter;
		this.activity = activity;
		this.extendData = extendData;
	}

	@Override
	public void run() {
		// prepare() gives this worker thread a message queue, and loop() processes what is
		// already queued after the upload, then lets the thread end.
		Looper.prepare();
		// Whole seconds since the last login2, e.g. 90500 ms gives 90.
		long useTime = (System.currentTimeMillis() - adapter.loginStartTime) / 1000;
		PlatformApi api = PlatformApi.getInstance(activity);
		api.submitExtendData(adapter.userId, extendData, useTime + "", "bsj");
		PhoneInfoUtil.isFirst = true;
		CommonUtils.quitLooperAfterQueued();
		Looper.loop();
	}
}
