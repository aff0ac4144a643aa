/*
 * Relays the outcome of the SDK's exit dialog to the adapter's callback: cancelling reports code
 * -1 and confirming the exit reports code 0.
 */
package cn.draritro.commonsdk.channel;

import com.sdklm.shoumeng.sdk.game.ExitCallback;

class ExitCallbackListener implements ExitCallback {
	final ShouMengSdkAdapter platform;

	ExitCallbackListener(ShouMengSdkAdapter shouMengSdkAdapter) {
		this.platform = shouMengSdkAdapter;
	}

	/**
	 * 继续游戏
	 * 
	 */
	@Override
	public void onCancel() {
		platform.callBack.exitViewOnFinish("继续游戏", -1);
	}

	/**
	 * 游戏退出
	 */
	@Override
	public void onExit() {
		platform.callBack.exitViewOnFinish("游戏退出", 0);
	}
}
