package cn.draritro.commonsdk.channel;

import android.app.Activity;
import android.os.Looper;
import android.text.TextUtils;

import cn.draritro.commonsdk.api.PlatformApi;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.util.CommonUtils;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

/**
 * Runs on its own thread. Looper.prepare lets code here create Handlers, and Looper.loop runs what
 * is already queued, then returns, so the thread ends after the report.
 */
class AjbExtendDataTask implements Runnable {
	final AjbSdk sdk;
	final CommonSdkExtendData extendData;
	final Activity activity;

	AjbExtendDataTask(AjbSdk sdk, CommonSdkExtendData extendData,
			Activity activity) {
		super();
		this.sdk = sdk;
		this.extendData = extendData;
		this.activity = activity;
	}

	@Override
	public void run() {
		Looper.prepare();
		// Play time is sent in whole seconds, e.g. 90500 ms gives "90".
		long time = System.currentTimeMillis() - AjbSdk.startTime;

		// Skipped until createOrder has set dyId.
		if (!TextUtils.isEmpty(sdk.dyId) && null != extendData) {
			String playTime = time / 1000 + "";

			PlatformApi.getInstance(activity).submitExtendData(sdk.dyId,
					extendData, playTime, "ajb");
		}
		PhoneInfoUtil.isFirst = true;
		CommonUtils.quitLooperAfterQueued();
		Looper.loop();

	}

}
