/*
 * Exit listener for EwanChannel.isExitAvailable. onGamePopExitDialog asks the game to show its own
 * exit prompt with code 2. onGameExit calls the platform's exit and then reports 0.
 */
package cn.draritro.commonsdk.channel;

import cn.ewan.supersdk.open.SuperLogoutListener;
import cn.ewan.supersdk.open.SuperPlatform;

class EwanLogoutListener implements SuperLogoutListener {
	final EwanChannel owner;

	@Override
	public void onGamePopExitDialog() {
		owner.callBack.exitViewOnFinish("弹出游戏自带的退出确认框",2);
	}

	@Override
	public void onGameExit() {
        SuperPlatform.getInstance().exit(EwanChannel.activity);
		owner.callBack.exitViewOnFinish("游戏退出",0);
	}

	
	EwanLogoutListener(EwanChannel ownerVal) {
		super();
		owner = ownerVal;
	}

	
}
