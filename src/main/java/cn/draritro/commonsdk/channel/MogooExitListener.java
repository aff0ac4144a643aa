/*
 * Maps the three Mogoo exit outcomes onto the shared callback. Both exit paths report "游戏退出" (game
 * exit) with 0. A failed exit reports "继续游戏" (continue game) with -1, so the game keeps running.
 */
package cn.draritro.commonsdk.channel;

import com.mogoo.listener.ExitGameListener;

class MogooExitListener implements ExitGameListener {

	final MogooSdk sdk;
	
	MogooExitListener(MogooSdk sdk) {
		this.sdk = sdk;
	}
	
	@Override
	public void onNoThdExit() {
		sdk.callBack.exitViewOnFinish("游戏退出", 0);

	}

	@Override
	public void onThdExit() {
		sdk.callBack.exitViewOnFinish("游戏退出", 0);

	}

	@Override
	public void onThdExitFail(String msg) {
		sdk.callBack.exitViewOnFinish("继续游戏", -1);//取消退出
	}

}
