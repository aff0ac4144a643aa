/*
 * Worker-thread task that reports extended role data for channel "y6", with the seconds since
 * ZhidianSdk.loginTime, and hands the server id to the Zhidian SDK.
 */
package cn.draritro.commonsdk.channel;

import android.app.Activity;
import android.os.Looper;
import android.text.TextUtils;

import cn.draritro.commonsdk.api.PlatformApi;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.util.CommonUtils;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import com.zhidian.gamesdk.manager.ZhiDianManager;

	class ZhidianReportTask implements Runnable {
		final ZhidianSdk zhidianSdk;
		final CommonSdkExtendData data;
		final Activity activity;

		ZhidianReportTask(ZhidianSdk zhidianSdk, CommonSdkExtendData data,Activity activity) {
			this.zhidianSdk = zhidianSdk;
			this.data = data;
			this.activity = activity;
		}

		@Override
		public void run() {
			// Gives the thread a Looper. loop() blocks until the posted quit runs.
			Looper.prepare();
			long loginEndTime = System.currentTimeMillis();// 计算进入游戏时间 - 登陆点击时间
			// The division truncates: a login at 1,000 ms and a report at 4,500 ms gives 3.
			long seconds = (loginEndTime - ZhidianSdk.loginTime) / 1000;
			// Skipped when no user is logged in or data is null. isFirst is still set and the
			// looper still ends.
			if (!TextUtils.isEmpty(this.zhidianSdk.userId) && null != data) {
				PlatformApi.getInstance(activity).submitExtendData(this.zhidianSdk.userId,
						data, seconds + "","y6");
				// setCpArea is called only when a server id is present.
				if (!TextUtils.isEmpty(data.getServceId())) {
					ZhiDianManager.setCpArea(data.getServceId());
				}
			}
			PhoneInfoUtil.isFirst = true;
			CommonUtils.quitLooperAfterQueued();
			Looper.loop();
		}
	}
