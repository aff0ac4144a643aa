/*
 * Reports status 0 to the common exit callback when the YouLong SDK signals exit. This class has
 * no path for continuing the game.
 */
package cn.draritro.commonsdk.channel;

import com.ylwl.supersdk.callback.YLExitCallBack;

class YouLongExitCallback implements YLExitCallBack {
	
	final YouLongSdkAdapter adapter;

	YouLongExitCallback(YouLongSdkAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onExit() {
		adapter.callBack.exitViewOnFinish("游戏退出", 0);
	}

}
