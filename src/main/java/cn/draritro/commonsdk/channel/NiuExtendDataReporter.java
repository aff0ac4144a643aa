/*
 * Submits extended game data for the logged-in role from a worker thread, with the whole seconds
 * since the last NiuChannel.login2 call and the owner's channelName as the channel.
 */
package cn.draritro.commonsdk.channel;

import android.app.Activity;
import android.os.Looper;

import cn.draritro.commonsdk.api.PlatformApi;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.util.CommonUtils;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

/**
 * @ClassName:NiuExtendDataReporter
 */
  class NiuExtendDataReporter implements Runnable {
	final NiuChannel owner;
	final Activity activity;
	final CommonSdkExtendData extendData;

	NiuExtendDataReporter(NiuChannel niuChannel, Activity activity, CommonSdkExtendData extenddata) {
		 owner = niuChannel;
		 this.activity = activity;
		 extendData = extenddata;
	}

	@Override
	public void run() {
		// Looper.prepare gives this thread a looper for the final Looper.loop, which blocks until
		// that looper quits.
		Looper.prepare();
		long currentTime = System.currentTimeMillis();
		// Truncated to whole seconds, so 125,999 ms is sent as "125".
		long time = currentTime - NiuChannel.loginTime;
		PlatformApi.getInstance(activity).submitExtendData(NiuChannel.roleId, extendData,(time / 1000)+"",owner.channelName);
		PhoneInfoUtil.isFirst = true;
		CommonUtils.quitLooperAfterQueued();
		Looper.loop();
	}
}
