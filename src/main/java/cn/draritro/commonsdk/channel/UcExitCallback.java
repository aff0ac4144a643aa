package cn.draritro.commonsdk.channel;

import cn.uc.gamesdk.open.UCCallbackListener;

/**
 * Code 0 means the player leaves the game (0). Every other code is reported as continue (-1).
 */
class UcExitCallback implements UCCallbackListener {

	final UcAdapter adapter;

	UcExitCallback(UcAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void callback(int code, Object data) {
		if (code == 0) {
			adapter.callBack.exitViewOnFinish("游戏退出", 0);
		} else {
			adapter.callBack.exitViewOnFinish("继续游戏", -1);
		}
	}
}
