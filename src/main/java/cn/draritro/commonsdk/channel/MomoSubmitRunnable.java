/*
 * Runs on a worker thread started by MomoSdkAdapter.submitExtendData2, reporting the role's extend
 * data and the seconds since login to the platform API, then sending an enterServer event to
 * MDKMomo.
 */
package cn.draritro.commonsdk.channel;

import android.app.Activity;
import android.os.Looper;
import android.text.TextUtils;

import cn.draritro.commonsdk.api.PlatformApi;
import cn.draritro.commonsdk.entry.CommonBackLoginInfo;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.util.CommonUtils;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

class MomoSubmitRunnable implements Runnable {
	final Activity activity;
	final CommonSdkExtendData extendData;
	final MomoSdkAdapter adapter;

	MomoSubmitRunnable(MomoSdkAdapter adapter, Activity activity,
			CommonSdkExtendData extendData) {
		this.adapter = adapter;
		this.activity = activity;
		this.extendData = extendData;
	}

	@Override
	public void run() {
		// Looper.prepare and the closing Looper.loop give this thread a message queue until the work queued here has run.
		Looper.prepare();
		long currentTimeMillis = System.currentTimeMillis();
		// Integer seconds since login2: loginTime 10,000 ms and now 75,500 ms give 65.
		long currentTime = (currentTimeMillis - MomoSdkAdapter.loginTime) / 1000;
		// Nothing is submitted without a logged-in userId, yet isFirst is still set afterwards.
		if (!TextUtils.isEmpty(CommonBackLoginInfo.getInstance().userId)) {
			PlatformApi.getInstance(activity).submitExtendData(CommonBackLoginInfo.getInstance().userId,
					extendData, currentTime + "", "momo");
			// 1: 进入服务器
			MomoSdkAdapter.submitPlayerData(
					1, extendData);
		}
		PhoneInfoUtil.isFirst = true;
		CommonUtils.quitLooperAfterQueued();
		Looper.loop();
	}
}
