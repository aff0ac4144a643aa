/*
 * Runs on a worker thread to report extended role data to the platform for channel "360", along
 * with the whole seconds elapsed since Channel360Adapter.loginStartTime. It prepares a Looper,
 * queues its own quit through CommonUtils and then loops, so the thread ends once the queue
 * drains.
 */
package cn.draritro.commonsdk.channel;

import android.app.Activity;
import android.os.Looper;

import cn.draritro.commonsdk.api.PlatformApi;
import cn.draritro.commonsdk.entry.CommonBackLoginInfo;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.util.CommonUtils;

	class Qihoo360ReportTask implements Runnable {
		final Channel360Adapter channel360Adapter;
		final Activity activity;
		final CommonSdkExtendData data;

		Qihoo360ReportTask(Channel360Adapter channel360Adapter, Activity activity, CommonSdkExtendData data) {
			this.channel360Adapter = channel360Adapter;
			this.activity = activity;
			this.data = data;
		}

		@Override
		public void run() {
			// Gives the thread a Looper. loop() runs until the quit posted below is handled.
			Looper.prepare();
			long loginEndTime = System.currentTimeMillis();// 计算进入游戏时间 - 登陆点击时间
			// Integer division truncates, so a gap of 12,800 ms is sent as "12".
			long seconds = (loginEndTime - Channel360Adapter.loginStartTime) / 1000;
			// The user id is read from the shared CommonBackLoginInfo singleton, so login must
			// have filled it before this task runs.
			PlatformApi.getInstance(activity).submitExtendData(CommonBackLoginInfo.getInstance().userId, data,seconds + "", "360");
			CommonUtils.quitLooperAfterQueued();
			Looper.loop();
		}
	}
