/*
 * Runnable that submits role extend data to the platform on its own thread. Online time is
 * measured from the static login time.
 */
package cn.draritro.commonsdk.channel;

import android.os.Looper;

import cn.draritro.commonsdk.api.PlatformApi;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.util.CommonUtils;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

class KugouExtendDataReporter implements Runnable {

	final KugouChannel channel;
	final CommonSdkExtendData extendData;

	KugouExtendDataReporter(KugouChannel channel, CommonSdkExtendData data) {
		this.channel = channel;
		extendData = data;
	}

	public void run() {
		// This thread gets its own looper. quitLooperAfterQueued is called before loop(), so that
		// loop() does not keep the thread waiting once the work has been queued.
		Looper.prepare();
		// 计算上次登陆到现在的在线时间
		long onlineTimeL = System.currentTimeMillis() - KugouChannel.loginTime;
		// Online time is sent as whole seconds by integer division: 95500 ms since loginTime is
		// sent as "95".
		PlatformApi.getInstance(channel.activity).submitExtendData(
				KugouChannel.uid, extendData, (onlineTimeL / 1000) + "",
				"kugou");

		PhoneInfoUtil.isFirst = true;
		CommonUtils.quitLooperAfterQueued();
		Looper.loop();
	}

}
