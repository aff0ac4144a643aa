/*
 * Worker-thread task that submits extended role data for channel "zhangyue", with the seconds
 * since ZhangyueSdk.loginTime, and then sets PhoneInfoUtil.isFirst.
 */
package cn.draritro.commonsdk.channel;

import android.app.Activity;
import android.os.Looper;

import cn.draritro.commonsdk.api.PlatformApi;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.util.CommonUtils;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

	class ZhangyueReportTask implements Runnable {
		final ZhangyueSdk zhangyueSdk;
		final CommonSdkExtendData data;
		final Activity activity;

		ZhangyueReportTask(ZhangyueSdk zhangyueSdk, Activity activity, CommonSdkExtendData data) {
			this.zhangyueSdk = zhangyueSdk;
			this.activity = activity;
			this.data = data;
		}

		@Override
		public void run() {
			// A Looper is prepared because loop() below keeps the thread alive until the quit
			// queued by quitLooperAfterQueued is processed.
			Looper.prepare();
			long loginEndTime = System.currentTimeMillis();// 计算进入游戏时间 - 登陆点击时间
			// loginTime is set in login2. The division truncates, so 59,999 ms reports "59".
			long seconds = (loginEndTime - ZhangyueSdk.loginTime) / 1000;
			PlatformApi.getInstance(this.activity).submitExtendData(ZhangyueSdk.uid,data, seconds + "", "zhangyue");
			PhoneInfoUtil.isFirst = true;
			CommonUtils.quitLooperAfterQueued();
			Looper.loop();
		}
	}
