/*
 * Background task that reports extended game data and the seconds since login2 to the platform for
 * the jolo channel.
 */
package cn.draritro.commonsdk.channel;

import android.app.Activity;
import android.os.Looper;

import cn.draritro.commonsdk.api.PlatformApi;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.util.CommonUtils;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

class JoloExtendDataTask implements Runnable {

	final JoloChannel channel;
	final Activity activity;
	final CommonSdkExtendData extendData;

	JoloExtendDataTask(JoloChannel channel, Activity activity, final CommonSdkExtendData commonSdkExtendData) {
		this.channel = channel;
		this.activity = activity;
		extendData = commonSdkExtendData;
	}

	@Override
	public void run() {

		Looper.prepare();

		// Play time is the elapsed milliseconds divided by 1000, so 125400 ms is sent as 125.
		long useTime = System.currentTimeMillis() - JoloChannel.loginTime;
		// Reads the static userInfo directly; submitExtendData2 checked that it was set before
		// starting this thread.
		String userId = JoloChannel.userInfo.getUserId();
		PlatformApi.getInstance(activity).submitExtendData(userId,
				extendData, useTime / 1000 + "", "jolo");

		PhoneInfoUtil.isFirst = true;

		CommonUtils.quitLooperAfterQueued();

		// loop blocks this thread until its Looper quits.
		Looper.loop();
	}
}
