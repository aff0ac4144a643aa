package cn.draritro.commonsdk.channel;

import android.app.Activity;
import android.os.Looper;

import cn.draritro.commonsdk.api.PlatformApi;
import cn.draritro.commonsdk.entry.CommonBackLoginInfo;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.util.CommonUtils;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

class LenovoExtendDataTask implements Runnable {

	LenovoExtendDataTask(LenovoSdkAdapter owner,Activity activity, CommonSdkExtendData extendData) {
		this.owner = owner;
		this.activity = activity;
		this.extendData = extendData;
	}

	final LenovoSdkAdapter owner;
	final Activity activity;
	final CommonSdkExtendData extendData;

	@Override
	public void run() {
		// prepare gives this worker a Looper. loop() below does not return until that Looper
		// quits, so it is asked to quit once the messages already queued are handled.
		Looper.prepare();
		// Time since login, sent in whole seconds: 12,345 ms becomes "12". If loginStartTime is
		// still 0, this is epoch seconds.
		long timeConsume = System.currentTimeMillis() - owner.loginStartTime;
		PlatformApi.getInstance(activity).submitExtendData(CommonBackLoginInfo.getInstance().userId,
				extendData, timeConsume / 1000 + "", owner.channelName);
		PhoneInfoUtil.isFirst = true;
		CommonUtils.quitLooperAfterQueued();
		Looper.loop();
	}

}
