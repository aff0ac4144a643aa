package cn.draritro.commonsdk.channel;

import android.app.Activity;
import android.os.Looper;

import cn.draritro.commonsdk.api.PlatformApi;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.util.CommonUtils;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

class MiSubmitExtendRunnable implements Runnable {
	
	final Activity activity;
	final CommonSdkExtendData extendData;
	final XiaomiSdkAdapter adapter;

	MiSubmitExtendRunnable(XiaomiSdkAdapter adapter, Activity activity,
			CommonSdkExtendData extendData) {
		this.adapter = adapter;
		this.activity=activity;
		this.extendData=extendData;
	}

	@Override
	public void run() {
		// Gives this worker thread a Looper. The looper is told to quit before Looper.loop, so the
		// loop handles any messages already due and the thread then exits.
		Looper.prepare();
		long currentTimeMillis = System.currentTimeMillis();
		// Whole seconds since login: 90500 ms gives 90. accountInfo must be set by now.
		long currentTime = (currentTimeMillis - XiaomiSdkAdapter.loginTime) / 1000;
		PlatformApi.getInstance(activity).submitExtendData(
				XiaomiSdkAdapter.accountInfo.getUid() + "", extendData,
				currentTime + "", "mi");
		PhoneInfoUtil.isFirst = true;
		CommonUtils.quitLooperAfterQueued();
		Looper.loop();
	}

}
