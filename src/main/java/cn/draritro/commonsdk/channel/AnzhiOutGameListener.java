package cn.draritro.commonsdk.channel;

import com.anzhi.usercenter.sdk.inter.AzOutGameInter;

/**
 * Result of Anzhi's exit flow: 0 exits the game, anything else keeps it running.
 */
class AnzhiOutGameListener implements AzOutGameInter {
	final AnzhiSdk sdk;

	AnzhiOutGameListener(AnzhiSdk anzhiSdk) {
		this.sdk = anzhiSdk;
	}

	@Override
	public void azOutGameInter(int result) {
		if (result == 0) {
			sdk.callBack.exitViewOnFinish("游戏退出", 0);
		} else {
			sdk.callBack.exitViewOnFinish("继续游戏", -1);
		}
	}
}
