/*
 * Tells the game through the SDK callback, with code 0, that exit completed once the Yayawan exit
 * flow finishes.
 */
package cn.draritro.commonsdk.channel;

import com.yayawan.callback.YYWExitCallback;

class YayawanExitCallback implements YYWExitCallback {

	private final YayawanSdk sdk;

	YayawanExitCallback(YayawanSdk yayawanSdk) {
		this.sdk = yayawanSdk;
	}

	@Override
	public void onExit() {
		sdk.callBack.exitViewOnFinish("游戏退出", 0);
	}

}
