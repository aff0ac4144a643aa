/*
 * Maps the exit dialog buttons to exitViewOnFinish. Only onExit reports 0 for quitting; onmore and
 * onCancer both report -1 to keep playing.
 */
package cn.draritro.commonsdk.channel;

import com.lewanduo.sdk.util.PromptManager.ExitClickListener;

class LewanExitListener implements ExitClickListener {

	final LewanSdkAdapter adapter;
	LewanExitListener(LewanSdkAdapter adapter){
		this.adapter = adapter;
	}
	@Override
	public void onmore() {
		adapter.callBack.exitViewOnFinish("继续游戏", -1);
	}

	@Override
	public void onExit() {
		adapter.callBack.exitViewOnFinish("游戏退出", 0);
	}

	@Override
	public void onCancer() {
		adapter.callBack.exitViewOnFinish("继续游戏", -1);
	}

}
