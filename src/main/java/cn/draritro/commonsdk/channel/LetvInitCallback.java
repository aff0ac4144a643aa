/*
 * Reports the Letv init result: only the exact code "success" gives 0, and every other code gives
 * 2. The SDK's exit-application event is reported to the game as a finished exit with 0.
 */
package cn.draritro.commonsdk.channel;

import cn.draritro.commonsdk.util.DebugLog;

import com.le.legamesdk.LeGameSDK.InitCallback;

class LetvInitCallback implements InitCallback {

	final LetvSdkAdapter owner;

	LetvInitCallback(LetvSdkAdapter letvSdkAdapter) {
		this.owner = letvSdkAdapter;
	}

	@Override
	public void onSdkInitResult(final String code, final String message) {
		DebugLog.logObject("Init_Status: " + code + ", error_message: " + message);
		if (code.equals("success")) {
			owner.callBack.initOnFinish("初始化成功", 0);
		} else {
			owner.callBack.initOnFinish("初始化失败", 2);
		}
	}

	@Override
	public void onExitApplication() {
		owner.callBack.exitViewOnFinish("游戏退出", 0);
	}
}
