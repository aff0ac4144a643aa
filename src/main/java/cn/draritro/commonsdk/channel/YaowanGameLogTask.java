/*
 * Runs on a new thread to report that a role has entered the game. It first posts extended data,
 * with the seconds since login, to the common back end, then submits a game log to the Yaowan
 * platform. The thread prepares a looper and blocks in Looper.loop() until YaowanGameLogListener
 * quits it when the platform answers.
 */
package cn.draritro.commonsdk.channel;

import android.app.Activity;
import android.os.Looper;

import cn.draritro.commonsdk.api.PlatformApi;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.util.DebugLog;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import com.yw.platform.YWPlatform;

class YaowanGameLogTask implements Runnable {
	final YaowanSdk sdk;
	final Activity activity;
	final CommonSdkExtendData data;
	/** Quit by the SDK callback once it has answered, which ends this thread. */
	Looper looper;

	YaowanGameLogTask(YaowanSdk sdk,
			Activity activity, CommonSdkExtendData data) {
		this.sdk = sdk;
		this.activity = activity;
		this.data = data;
	}

	@Override
	public void run() {
		Looper.prepare();// 给当前线程添加消息队列
		// This must be set before ywSubmitGameLog runs, because the listener reads task.looper
		// when the platform replies.
		looper = Looper.myLooper();
		// This is the time in milliseconds since the last login2 or relogin. For example, 90500 ms
		// becomes "90" after integer division by 1000.
		long loginTime = System.currentTimeMillis() - YaowanSdk.loginTime;
		PlatformApi.getInstance(activity).submitExtendData(YaowanSdk.uid, data,
				(loginTime / 1000) + "", "yaowan");

		String remark = "备注(进入游戏!)";

		DebugLog.logObject("发送统计 ywSubmitGameLog");
		YWPlatform.getInstance().ywSubmitGameLog(
				activity, data.getServceId(), data.getServceName(),
				data.getRoleId(), data.getRoleName(), data.getRoleLevel(),
				remark, new YaowanGameLogListener(this));
		PhoneInfoUtil.isFirst = true;
		Looper.loop();// 启动消息循环
	}

}
