/*
 * Turns the Sina exit dialog's choice into the game's exit result: onExit reports 0 to quit, and
 * onCancel reports -1 to keep playing.
 */
package cn.draritro.commonsdk.channel;

import com.weibo.game.sdk.ExitCallback;

class SinaExitCallback implements ExitCallback {
	final SinaSdk outer;
	SinaExitCallback(SinaSdk outer) {
		this.outer=outer;
	}
	@Override
	public void onExit() {
		outer.callBack.exitViewOnFinish("游戏退出", 0);
	}
	@Override
	public void onCancel() {
		outer.callBack.exitViewOnFinish("继续游戏", -1);
	}
}
