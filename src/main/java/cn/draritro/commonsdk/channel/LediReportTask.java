/*
 * Background job that reports role data to the platform under channel 44755, together with the
 * whole seconds since the last login2 call.
 */
package cn.draritro.commonsdk.channel;

import android.os.Looper;

import cn.draritro.commonsdk.api.PlatformApi;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.util.CommonUtils;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

class LediReportTask implements Runnable {
	final LediSdk outer;
	final CommonSdkExtendData extendData;

	LediReportTask(LediSdk outer, CommonSdkExtendData extendData) {
		this.outer = outer;
		this.extendData = extendData;
	}

	@Override
	public void run() {
		Looper.prepare();
		long millis = System.currentTimeMillis();
		// Integer division truncates: a login at 1,000,000 ms and a current time of 1,125,500 ms
		// give 125; if login2 has not run yet, loginTime is still 0.
		long timeNeed = (millis - LediSdk.loginTime) / 1000L;
		PlatformApi.getInstance(outer.activity).submitExtendData(outer.uid, extendData, timeNeed + "",
				"44755");
		PhoneInfoUtil.isFirst = true;
		CommonUtils.quitLooperAfterQueued();
		Looper.loop();
	}
}
