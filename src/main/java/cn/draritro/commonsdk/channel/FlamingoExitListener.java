package cn.draritro.commonsdk.channel;

import cn.draritro.commonsdk.util.DebugLog;

import com.flamingo.sdk.access.GPExitResult;
import com.flamingo.sdk.access.IGPExitObsv;

/**
 * Result code 0 reports exit (0) to the game. A null result or any other code reports -1, so the
 * game goes on.
 */
class FlamingoExitListener implements IGPExitObsv {
	final FlamingoSdkAdapter adapter;

	FlamingoExitListener(FlamingoSdkAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onExitFinish(GPExitResult result) {
		if (result != null && result.mResultCode == 0) {
			adapter.callBack.exitViewOnFinish("游戏退出", 0);
		} else {
			DebugLog.logObject("继续游戏");
			adapter.callBack.exitViewOnFinish("继续游戏", -1);
		}
	}
}
