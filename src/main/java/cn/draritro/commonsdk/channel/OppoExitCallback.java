package cn.draritro.commonsdk.channel;

import com.nearme.game.sdk.callback.ApiCallback;

/**
 * The exit result: success quits the game with 0, failure keeps it running with -1.
 */
class OppoExitCallback implements ApiCallback {
	final OppoSdk outer;
	OppoExitCallback(OppoSdk outer) {
		this.outer=outer;
	}
	@Override
	public void onSuccess(String resultMsg) {
		outer.callBack.exitViewOnFinish("游戏退出", 0);
	}

	@Override
	public void onFailure(String resultMsg, int resultCode) {
		outer.callBack.exitViewOnFinish("继续游戏", -1);
	}
}
