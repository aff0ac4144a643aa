/*
 * Reports role data to two places from a worker thread. The platform API gets the role plus
 * seconds since Game2324Sdk.loginTime under channel code "3g", and Game2324Manager gets the role
 * id, name, level and server name. The first-report flag is set in between. The run ends in a
 * looper so Toasts work on this thread.
 */
package cn.draritro.commonsdk.channel;

import android.app.Activity;
import android.os.Looper;

import cn.draritro.commonsdk.api.PlatformApi;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.util.CommonUtils;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import com.jiubang.game2324.Game2324Manager;

/**
 * Runs on its own thread. Looper.loop() at the end runs what is queued, then the thread ends.
 */
class Game2324SubmitTask implements Runnable{
	final Game2324Sdk sdk;
	final Activity activity;
	final CommonSdkExtendData data;
	
	Game2324SubmitTask(Game2324Sdk sdk, Activity activity, CommonSdkExtendData data) {
		this.sdk = sdk;
		this.activity = activity;
		this.data = data;
	}
	@Override
	public void run() {
		Looper.prepare();//如果不加这一句，不允许在子线程使用Toast
		// Whole seconds since login, truncated by integer division: 90500 ms gives 90, sent as the
		// string "90".
		long loginedTime = System.currentTimeMillis() - Game2324Sdk.loginTime;
		long time = loginedTime / 1000;
		PlatformApi.getInstance(activity).submitExtendData(Game2324Sdk.token, data, time+"","3g");
		PhoneInfoUtil.isFirst = true;
		Game2324Manager.getInstance().submitPlayerInfo(data.getRoleId(), data.getRoleName(), data.getRoleLevel(), data.getServceName());
		// Requested before loop() because loop() blocks this thread until the looper quits.
		CommonUtils.quitLooperAfterQueued();
		Looper.loop();//一定要调用这个方法
	}
	
}
