/*
 * Uploads extended game data for the signed-in Shxj user on a background thread, with the session
 * length in seconds since the last login2. It prepares a Looper first so that code needing one can
 * run on this thread, then sets PhoneInfoUtil.isFirst and lets the loop drain and end.
 */
package cn.draritro.commonsdk.channel;

import android.app.Activity;
import android.os.Looper;

import cn.draritro.commonsdk.api.PlatformApi;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.util.CommonUtils;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

/**
 * 在后台线程上传扩展数据
 */
class ShxjExtendDataTask implements Runnable {

	final ShxjChannel channel;
	final Activity activity;
	final CommonSdkExtendData extendData;

	ShxjExtendDataTask(ShxjChannel channel, Activity activity, CommonSdkExtendData extendData) {
		this.channel = channel;
		this.activity = activity;
		this.extendData = extendData;
	}

	@Override
	public void run() {
		Looper.prepare();

		// Integer division truncates, so 10,000 ms and 10,999 ms since login both give "10".
		long diffTime = System.currentTimeMillis() - ShxjChannel.loginTime;
		String duration = diffTime / 1000 + "";
		PlatformApi.getInstance(activity).submitExtendData(ShxjChannel.userId, extendData, duration, "shxj");
		PhoneInfoUtil.isFirst = true;

		// loop() runs what is already queued, then returns, so this thread ends after the upload.
		CommonUtils.quitLooperAfterQueued();
		Looper.loop();
	}
}
