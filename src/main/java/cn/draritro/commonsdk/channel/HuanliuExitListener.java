/*
 * Maps the exit dialog's flag to the game's exit callback: only flag 1 exits with code 0, and
 * every other flag keeps the game running with -1. The desc text is unused.
 */
package cn.draritro.commonsdk.channel;

import com.zhiyou.common.OmnExitListener;

class HuanliuExitListener implements OmnExitListener {

	final HuanliuChannel channel;

	HuanliuExitListener(HuanliuChannel channel) {
		this.channel = channel;
	}

	@Override
	public void onFinished(int flag, String desc) {
		if (flag == 1) {
			channel.callback.exitViewOnFinish("游戏退出", 0);
		} else {
			channel.callback.exitViewOnFinish("继续游戏", -1);
		}
	}

}
