/*
 * Worker-thread task that reports extended game data for the logged-in Pada user through
 * PlatformApi, tagged with whole seconds since login2 started the login. It then resets the shared
 * PhoneInfoUtil.isFirst flag and drains its own looper.
 */
package cn.draritro.commonsdk.channel;

import android.app.Activity;
import android.os.Looper;
import android.text.TextUtils;

import cn.draritro.commonsdk.api.PlatformApi;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.util.CommonUtils;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

class ExtendDataRunnable implements Runnable {

	final PadaSdkAdapter padaSdkAdapter;
	final CommonSdkExtendData extendData;
	final Activity activity;

	ExtendDataRunnable(PadaSdkAdapter padaSdkAdapter,
			CommonSdkExtendData extendData, Activity activity) {
		this.padaSdkAdapter = padaSdkAdapter;
		this.extendData = extendData;
		this.activity = activity;
	}

	@Override
	public void run() {
		// The looper lets code on this thread create Handlers. Looper.loop() below runs what is
		// already queued, then returns.
		Looper.prepare();
		// loginStartTime is the static set by PadaSdkAdapter.login2; the division below truncates,
		// so 12,999 ms is sent as "12".
		long dataTime = System.currentTimeMillis() - PadaSdkAdapter.loginStartTime;
		// Nothing is submitted until PadaLoginListener has filled uid, and a null extendData is
		// skipped too.
		if (!TextUtils.isEmpty(padaSdkAdapter.uid) && null != extendData) {
			PlatformApi.getInstance(activity).submitExtendData(
					padaSdkAdapter.uid, extendData, dataTime / 1000 + "", "pada");
		}
		// Set whether or not the data was submitted.
		PhoneInfoUtil.isFirst = true;
		CommonUtils.quitLooperAfterQueued();
		Looper.loop();
	}

}
