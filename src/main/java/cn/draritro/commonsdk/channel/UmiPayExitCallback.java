/*
 * Maps the Umipay exit dialog result to the common exit callback. Code 4 reports status 0 (quit
 * the game), and any other code reports -1 (keep playing).
 */
package cn.draritro.commonsdk.channel;

import net.ouwan.umipay.android.api.ExitDialogCallbackListener;

class UmiPayExitCallback implements ExitDialogCallbackListener {
	
	final UmiPaySdkAdapter adapter;

	UmiPayExitCallback(UmiPaySdkAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onExit(int code) {
		if (code == 4) {
			adapter.callBack.exitViewOnFinish("游戏退出", 0);
		} else {
			adapter.callBack.exitViewOnFinish("继续游戏", -1);
		}
	}
	
}
