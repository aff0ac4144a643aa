/*
 * Runs on the thread started by SijiuChannel.submitExtendData2. It sends the role data with the
 * seconds since login to the platform backend, then reports server entry through setExtData type
 * 1, all inside a Looper that stops after the queued messages.
 */
package cn.draritro.commonsdk.channel;

import android.app.Activity;
import android.os.Looper;

import cn.draritro.commonsdk.api.PlatformApi;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.util.CommonUtils;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

class SijiuRoleSubmitTask implements Runnable {
	SijiuChannel channel;
	Activity activity;
	CommonSdkExtendData extendData;

	public SijiuRoleSubmitTask (SijiuChannel channel, Activity activity, CommonSdkExtendData extendData) {
		this.channel = channel;
		this.activity = activity;
		this.extendData = extendData;
	}

	@Override
	public void run () {
		// Looper.loop() below runs what is already queued, then returns.
		Looper.prepare();
		// Whole seconds since login2 are sent, so 90500 ms becomes "90".
		long t = System.currentTimeMillis() - SijiuChannel.loginTime;
		PlatformApi.getInstance(activity).submitExtendData(SijiuChannel.userId, extendData, t / 1000 + "", "49you");
		PhoneInfoUtil.isFirst = true;
		//进入服务器
		SijiuChannel.setExtData(activity, 1, extendData);
		CommonUtils.quitLooperAfterQueued();
		Looper.loop();
	}
}
