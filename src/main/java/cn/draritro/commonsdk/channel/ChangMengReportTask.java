/*
 * Reports a player's game-item data for the ChangMeng channel from a worker thread. It sends the
 * data to PlatformApi under the channel tag "cm", along with the user id and the whole seconds
 * since ChangMengSdkAdapter.startTime. It then commits the server id and name to
 * ChangMengPlatform.
 */
package cn.draritro.commonsdk.channel;

import android.app.Activity;
import android.os.Looper;

import cn.changmeng.sdk.ChangMengPlatform;
import cn.draritro.commonsdk.api.PlatformApi;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.util.CommonUtils;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

/**
 * 长梦上传游戏项信息的任务类
 */
class ChangMengReportTask implements Runnable {

	final ChangMengSdkAdapter platform;
	final Activity activity;
	final CommonSdkExtendData extendData;

	ChangMengReportTask(ChangMengSdkAdapter platform, Activity activity,
			CommonSdkExtendData extendData) {
		this.platform = platform;
		this.activity = activity;
		this.extendData = extendData;
	}

	@Override
	public void run() {
		// Gives this worker thread its own message queue, so a Handler can be bound to it while
		// the task runs.
		Looper.prepare();
		// Elapsed time in whole seconds; for example, a start 12,999 ms ago gives "12".
		String deltaT = ((System.currentTimeMillis() - ChangMengSdkAdapter.startTime) / 1000L + "");
		PlatformApi
				.getInstance(activity)
				.submitExtendData(ChangMengSdkAdapter.userId, extendData, deltaT, "cm");
		PhoneInfoUtil.isFirst = true;
		ChangMengPlatform.getInstance().ServerIDNameCommit(extendData.getServceId(), extendData.getServceName());
		// Called before loop(), because loop() blocks this thread and no later line runs until the
		// looper quits.
		CommonUtils.quitLooperAfterQueued();
		Looper.loop();
	}
}
