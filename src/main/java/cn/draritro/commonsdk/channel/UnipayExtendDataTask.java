/*
 * A Runnable that uploads one UnipayChannel's extend data on its own thread, tagged with the user
 * id and whole seconds since the last login or relogin.
 */
package cn.draritro.commonsdk.channel;

import android.app.Activity;
import android.os.Looper;

import cn.draritro.commonsdk.api.PlatformApi;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.util.CommonUtils;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

class UnipayExtendDataTask implements Runnable {

	final Activity activity;
	final UnipayChannel channel;
	final CommonSdkExtendData extendData;

	UnipayExtendDataTask(UnipayChannel channel, Activity activity, CommonSdkExtendData extendData) {
		this.activity = activity;
		this.channel = channel;
		this.extendData = extendData;
	}

	@Override
	public void run() {
		// Gives this worker thread a Looper for the upload. loop() then runs what is already
		// queued, and returns.
		Looper.prepare();
		// lastLoginTime is static, so this covers the latest login on any instance. For example,
		// 125,400 ms gives "125", because integer division drops the remainder.
		long elapsed = System.currentTimeMillis() - UnipayChannel.lastLoginTime;
		PlatformApi.getInstance(activity).uploadExtendData(channel.userInfo.getUserId(), extendData, (elapsed / 1000) + "",
						"unipay");
		PhoneInfoUtil.isFirst = true;
		CommonUtils.quitLooperAfterQueued();
		Looper.loop();
	}
}
