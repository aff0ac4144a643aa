/*
 * Worker-thread task that submits extended game data for the Youku user stored in
 * CommonBackLoginInfo, tagged with whole seconds since login2 began. It then resets
 * PhoneInfoUtil.isFirst and drains its own looper.
 */
package cn.draritro.commonsdk.channel;

import android.app.Activity;
import android.os.Looper;
import android.text.TextUtils;

import cn.draritro.commonsdk.api.PlatformApi;
import cn.draritro.commonsdk.entry.CommonBackLoginInfo;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.util.CommonUtils;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

class YkExtendDataRunnable implements Runnable {
	final CommonSdkExtendData extendData;
	final Activity activity;
	final cn.draritro.commonsdk.channel.YouKuSdkAdapter youKuSdkAdapter;

	YkExtendDataRunnable(YouKuSdkAdapter youKuSdkAdapter,
			CommonSdkExtendData extendData, Activity activity) {
		this.youKuSdkAdapter = youKuSdkAdapter;
		this.extendData = extendData;
		this.activity = activity;
	}

	@Override
	public void run() {
		// Gives this fresh thread a looper so that Handlers created during the submission have
		// one.
		Looper.prepare();
		// Elapsed milliseconds since YouKuSdkAdapter.login2; the division below truncates, so
		// 12,999 ms is sent as "12".
		long dataTime = System.currentTimeMillis() - YouKuSdkAdapter.loginStartTime;
		// Skipped when no user id has been stored yet or extendData is null.
		if (!TextUtils.isEmpty(CommonBackLoginInfo.getInstance().userId)
				&& null != extendData) {
			PlatformApi.getInstance(activity).submitExtendData(
					CommonBackLoginInfo.getInstance().userId, extendData,
					dataTime / 1000 + "", "yk");
		}

		PhoneInfoUtil.isFirst = true;

		// Lets messages already queued run, then lets Looper.loop() return.
		CommonUtils.quitLooperAfterQueued();
		Looper.loop();
	}
}
