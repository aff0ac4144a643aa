/*
 * Background task that reports the extended role data to the platform with the UC user id and the
 * time since login.
 */
package cn.draritro.commonsdk.channel;

import android.app.Activity;
import android.os.Looper;

import cn.draritro.commonsdk.api.PlatformApi;
import cn.draritro.commonsdk.entry.CommonBackLoginInfo;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.util.CommonUtils;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

class UcExtendDataTask implements Runnable {

	final Activity activity;
	final CommonSdkExtendData data;
	final UcAdapter adapter;

	UcExtendDataTask(UcAdapter adapter, Activity activity,
			CommonSdkExtendData data) {
		this.adapter = adapter;
		this.activity = activity;
		this.data = data;
	}

	@Override
	public void run() {
		// Looper.loop() handles messages queued by the submission, then the looper quits.
		Looper.prepare();
		// Elapsed milliseconds since UcAdapter.loginTime are sent as whole seconds: 125400 ms
		// becomes "125".
		long loginTime = System.currentTimeMillis()
				- UcAdapter.loginTime;
		PlatformApi.getInstance(this.activity).submitExtendData(
				CommonBackLoginInfo.getInstance().userId, this.data,
				loginTime / 1000 + "", "uc");
		PhoneInfoUtil.isFirst = true;
		CommonUtils.quitLooperAfterQueued();
		Looper.loop();
	}
}
