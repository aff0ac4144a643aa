/*
 * Reports role data for ChannelResumeBridge on a worker thread: it submits the data with the
 * online time to the platform API, then forwards it to the AnGuo role call with type 16.
 */
package cn.draritro.commonsdk.channel;

import android.app.Activity;
import android.os.Looper;

import cn.draritro.commonsdk.api.PlatformApi;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.util.CommonUtils;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

class AnGuoReportTask implements Runnable {

	final ChannelResumeBridge owner;
	final Activity activity;
	final CommonSdkExtendData extendData;

	AnGuoReportTask(ChannelResumeBridge channelResumeBridge, Activity activity, CommonSdkExtendData data) {
		owner = channelResumeBridge;
		this.activity = activity;
		extendData = data;
	}

	public void run() {
		// Gives this worker thread a message queue; Looper.loop below then runs it until the
		// looper is quit.
		Looper.prepare();
		// 计算上次登陆到现在的在线时间
		long onlineTimeL = System.currentTimeMillis() - ChannelResumeBridge.loginTime;
		// Online time is sent in whole seconds, e.g. 90,500 ms since login gives "90".
		PlatformApi.getInstance(activity).submitExtendData(ChannelResumeBridge.uid, extendData,
				(onlineTimeL / 1000) + "", "kuaiyong1");

		PhoneInfoUtil.isFirst = true;
		ChannelResumeBridge.setRoleData(activity, extendData, 16);

		CommonUtils.quitLooperAfterQueued();
		Looper.loop();
	}

}
