/*
 * Background task, started by HuanliuChannel.submitExtendData2, that reports the player's extended
 * game data and play time to the platform for the huanliu channel.
 */
package cn.draritro.commonsdk.channel;

import android.app.Activity;
import android.os.Looper;
import android.text.TextUtils;

import cn.draritro.commonsdk.api.PlatformApi;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.util.CommonUtils;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

class HuanliuExtendDataTask implements Runnable {

	final HuanliuChannel channel;
	final CommonSdkExtendData extendData;
	final Activity activity;

	HuanliuExtendDataTask(HuanliuChannel channel, final CommonSdkExtendData commonSdkExtendData, Activity activity) {
		this.channel = channel;
		this.extendData = commonSdkExtendData;
		this.activity = activity;
	}

	@Override
	public void run() {

		// Gives this new thread a Looper, which Looper.loop at the end requires.
		Looper.prepare();

		// Play time is the milliseconds since login2 divided by 1000 with integer division, so
		// 125400 ms is sent as 125; nothing is sent until a user id exists and extendData is
		// non-null.
		long useTime = System.currentTimeMillis() - HuanliuChannel.loginTime;
		if (!TextUtils.isEmpty(channel.userId)
				&& null != extendData) {
			PlatformApi.getInstance(activity).submitExtendData(
					channel.userId, extendData, useTime / 1000 + "", "huanliu");
		}
		PhoneInfoUtil.isFirst = true;
		CommonUtils.quitLooperAfterQueued();
		// loop blocks this thread until its Looper quits.
		Looper.loop();
	}
}
