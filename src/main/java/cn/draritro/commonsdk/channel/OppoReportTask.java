/*
 * Background job for OppoSdk.submitExtendData2 that sends role data twice. It goes first to the
 * Oppo game center through reportUserGameInfo, then to the platform under channel oppo, with the
 * ssoid as user id and the whole seconds since the last login.
 */
package cn.draritro.commonsdk.channel;

import android.app.Activity;
import android.os.Looper;

import cn.draritro.commonsdk.api.PlatformApi;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.util.CommonUtils;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

class OppoReportTask implements Runnable {
	final OppoSdk outer;
	final Activity activity;
	final CommonSdkExtendData extendData;
	OppoReportTask(OppoSdk outer, Activity activity, CommonSdkExtendData extendData) {
		this.outer=outer;
		this.activity=activity;
		this.extendData=extendData;
	}
	@Override
	public void run() {
		Looper.prepare();
		long millis = System.currentTimeMillis();
		// Integer division truncates, so 90,999 ms after login gives 90.
		long timeNeed = (millis -  OppoSdk.loginTime) / 1000L;
		outer.reportUserGameInfo(this.activity, this.extendData);
		PlatformApi.getInstance(this.activity).submitExtendData(
				outer.ssoid, this.extendData, timeNeed+"", "oppo");

		PhoneInfoUtil.isFirst = true;
		// loop() handles the messages already due, then returns as the looper quits.
		CommonUtils.quitLooperAfterQueued();
		Looper.loop();
	}
}
