package cn.draritro.commonsdk.channel;

import android.os.Handler;
import android.os.Message;

/**
 * Message 0 comes from LenovoQuitCallback once the SDK's quit dialog has finished, and tells the
 * game to exit.
 */
class LenovoMessageHandler extends Handler {
	final LenovoSdkAdapter owner;

	LenovoMessageHandler(LenovoSdkAdapter owner) {
		this.owner = owner;
	}

	@Override
	public void handleMessage(Message msg) {
		if (msg.what == 0) {
			owner.callBack.exitViewOnFinish("游戏退出", 0);
		}
	}
}
