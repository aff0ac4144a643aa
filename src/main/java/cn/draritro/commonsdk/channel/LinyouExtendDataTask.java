package cn.draritro.commonsdk.channel;

import android.app.Activity;
import android.os.Looper;

import cn.draritro.commonsdk.api.PlatformApi;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.util.CommonUtils;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

class LinyouExtendDataTask implements Runnable {

	LinyouExtendDataTask(LinyouAdapter owner,Activity activity, CommonSdkExtendData extendData) {
		this.owner = owner;
		this.activity = activity;
		this.extendData = extendData;
	}

	final LinyouAdapter owner;
	final Activity activity;
	final CommonSdkExtendData extendData;

	@Override
	public void run() {
		// prepare gives this worker a Looper. The Looper is asked to quit before loop(), so
		// loop() handles messages already due and then returns, letting the thread end.
		Looper.prepare();
		// Whole seconds since login, truncated. If loginStartTime is still 0, this is epoch
		// seconds.
		long timeConsume = System.currentTimeMillis() - owner.loginStartTime;
		PlatformApi.getInstance(activity).submitExtendData(owner.userId,
				extendData, timeConsume / 1000 + "", "linyou");
		PhoneInfoUtil.isFirst = true;
		CommonUtils.quitLooperAfterQueued();
		Looper.loop();
	}

}
