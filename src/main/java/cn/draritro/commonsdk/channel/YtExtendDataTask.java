/*
 * Runs on its own worker thread to report extended data for the Yt adapter to the platform API. It
 * uses the static uid and the adapter's channel name, with play time in seconds since
 * YtSdkAdapter.loginTime. The looper is prepared before the network call and quit after it.
 */
package cn.draritro.commonsdk.channel;

import android.app.Activity;
import android.os.Looper;

import cn.draritro.commonsdk.api.PlatformApi;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.util.CommonUtils;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

class YtExtendDataTask implements Runnable {

	private final Activity activity;
	private final YtSdkAdapter owner;
	private final CommonSdkExtendData extendData;

	YtExtendDataTask(YtSdkAdapter owner, Activity activity, CommonSdkExtendData extendData) {
		this.owner = owner;
		this.activity = activity;
		this.extendData = extendData;
	}

	public void run() {
		Looper.prepare();
		// Android4.0以上的系统要在子线程中实现网络连接操作
		// 如果在主线程进行网络操作，会出现android.os.NetworkOnMainThreadException异常
		long gameTime = System.currentTimeMillis() - YtSdkAdapter.loginTime;

		PlatformApi.getInstance(activity).submitExtendData(YtSdkAdapter.uid, extendData, gameTime / 1000 + "",
				owner.channelName);
		// The flag is reset after each report, whether or not the submit succeeded.
		PhoneInfoUtil.isFirst = true;
		// loop() handles the messages already queued, then the posted quit ends it and the thread.
		CommonUtils.quitLooperAfterQueued();
		Looper.loop();
	}
}
