/*
 * Background job started by SinaSdk.submitExtendData2 that reports role data to the platform under
 * channel sina, using the static SinaSdk uid and the whole seconds since SinaSdk.loginTime.
 */
package cn.draritro.commonsdk.channel;

import android.app.Activity;
import android.os.Looper;

import cn.draritro.commonsdk.api.PlatformApi;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.util.CommonUtils;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

class SinaReportTask implements Runnable {
	final SinaSdk outer;
	final Activity activity;
	final CommonSdkExtendData extendData;
	SinaReportTask(SinaSdk outer, Activity activity, CommonSdkExtendData extendData) {
		this.outer=outer;
		this.activity=activity;
		this.extendData=extendData;
	}
	@Override
	public void run() {
		Looper.prepare();
		// 执行打点
		long millis = System.currentTimeMillis();
		long timeNeed = (millis - SinaSdk.loginTime) / 1000L;
		PlatformApi.getInstance(activity).submitExtendData(
				SinaSdk.uid, this.extendData, timeNeed+"", "sina");

		PhoneInfoUtil.isFirst = true;
		// The quit is requested before loop() starts, so the blocking loop() can end and the
		// thread finishes.
		CommonUtils.quitLooperAfterQueued();
		Looper.loop();
	}
}
