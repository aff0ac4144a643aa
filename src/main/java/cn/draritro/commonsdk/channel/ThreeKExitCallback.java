package cn.draritro.commonsdk.channel;

import cn.draritro.sdk.api.ExitCallBack;

/**
 * Exit view result of the 3k SDK: code 0 reports exit 0 (the game quits), any other code -1
 * (the game goes on).
 */
class ThreeKExitCallback implements ExitCallBack {
	final ThreeKSdkAdapter owner;

	ThreeKExitCallback(ThreeKSdkAdapter owner) {
		this.owner = owner;
	}

	@Override
	public void callback(int code) {
		if (code == 0) {
			ThreeKSdkAdapter.callBack.exitViewOnFinish("游戏退出", 0);
		} else {
			ThreeKSdkAdapter.callBack.exitViewOnFinish("继续游戏", -1);
		}
	}
}
