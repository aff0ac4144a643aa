/*
 * Background job that submits the player's extended data for the static openId, with the seconds
 * since ShunWangPlatform.loginTime as duration, and then sets PhoneInfoUtil.isFirst.
 */
package cn.draritro.commonsdk.channel;

import android.app.Activity;
import android.os.Looper;

import cn.draritro.commonsdk.api.PlatformApi;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.util.CommonUtils;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

class ShunWangExtendDataTask implements Runnable {
	final ShunWangPlatform platform;
	final Activity activity;
	final CommonSdkExtendData extendData;

	ShunWangExtendDataTask(ShunWangPlatform shunWangPlatform,
			Activity activity, CommonSdkExtendData extendData) {
		this.platform = shunWangPlatform;
		this.activity = activity;
		this.extendData = extendData;
	}

	@Override
	public void run() {
		// Gives this new thread a Looper; loop() at the end runs its queue until that looper
		// quits.
		Looper.prepare();
		// Example: 61999 ms since login is sent as "61".
		long l = System.currentTimeMillis() - ShunWangPlatform.loginTime;

		PlatformApi.getInstance(activity).submitExtendData(
				ShunWangPlatform.openId, extendData, l / 1000 + "", "sw");
		PhoneInfoUtil.isFirst = true;

		CommonUtils.quitLooperAfterQueued();
		Looper.loop();
	}
}
