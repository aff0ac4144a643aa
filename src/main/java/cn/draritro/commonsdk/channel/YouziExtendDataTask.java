/*
 * Submits extend data for YouziChannel.userId on its own thread, with the seconds since
 * loginStartTime as a string: 125000 ms gives "125". The submit is skipped when the user id is
 * empty or the data is null. In every case it resets PhoneInfoUtil.isFirst, calls
 * quitLooperAfterQueued, and Looper.loop() blocks the thread until its looper quits.
 */
package cn.draritro.commonsdk.channel;

import android.app.Activity;
import android.os.Looper;
import android.text.TextUtils;

import cn.draritro.commonsdk.api.PlatformApi;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.util.CommonUtils;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

class YouziExtendDataTask implements Runnable {
	final CommonSdkExtendData extendData;
	final Activity activity;
	final YouziChannel owner;

	YouziExtendDataTask(YouziChannel owner, CommonSdkExtendData extendData,
							   Activity activity) {
		this.owner = owner;
		this.extendData = extendData;
		this.activity = activity;
	}

	@Override
	public void run() {
		Looper.prepare();
		long interval = (System.currentTimeMillis() - YouziChannel.loginStartTime) / 1000;

		if (TextUtils.isEmpty(YouziChannel.userId)) {
			// 表示没有进行登陆
		} else {
			if (null != extendData) {
				PlatformApi
						.getInstance(activity)
						.submitExtendData(
								YouziChannel.userId,
								extendData, interval + "", "u7");

			}

		}
		PhoneInfoUtil.isFirst=true;
		CommonUtils.quitLooperAfterQueued();
		Looper.loop();
	}
}
