/*
 * Worker-thread task that sends role data and seconds since PlatformPptvAdapter.loginTime to the
 * platform API under channel code "pptv". It records entering the game with the PPTV agent and
 * sets the first-report flag. It then runs a looper until the quit requested through CommonUtils
 * takes effect.
 */
package cn.draritro.commonsdk.channel;

import android.app.Activity;
import android.os.Looper;

import cn.draritro.commonsdk.api.PlatformApi;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.util.CommonUtils;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import com.pptv.vassdk.plug.agent.PptvVasPlugAgent;

/**
 * 统计任务
 */
class PptvStatisticTask implements Runnable {
	
	final PlatformPptvAdapter sdk;
	final Activity activity;
	final CommonSdkExtendData data;
	
	PptvStatisticTask(PlatformPptvAdapter sdk, 
			Activity activity, 
			CommonSdkExtendData data) {
		this.sdk = sdk;
		this.activity = activity;
		this.data = data;
	}

	@Override
	public void run() {
		Looper.prepare();// 如果不加这一句，不允许在子线程使用Toast
		// Whole seconds by integer division: 125999 ms gives "125".
		long loginedTime = System.currentTimeMillis() - PlatformPptvAdapter.loginTime;
		long time = loginedTime / 1000;
		PlatformApi.getInstance(activity).submitExtendData(PlatformPptvAdapter.uid,data, time + "",
				"pptv");
		PptvVasPlugAgent.getInstance().statisticEnterGame(activity);
		PhoneInfoUtil.isFirst = true;
		CommonUtils.quitLooperAfterQueued();
		Looper.loop();// 一定要调用这个方法
	}

}
