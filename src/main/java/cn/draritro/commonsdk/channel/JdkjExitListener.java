/*
 * Reports the ASGameSDK exit dialog outcome to the channel callback: a confirmed exit gives code 0
 * and continuing the game gives -1.
 */
package cn.draritro.commonsdk.channel;

import com.asyx.jdsdk.ExitGameListener;

class JdkjExitListener implements ExitGameListener {

	final JdkjChannel channel;

	JdkjExitListener(JdkjChannel channel) {
		this.channel = channel;
	}

	@Override
	public void exitGameSuccess() {
		channel.callback.exitViewOnFinish("游戏退出", 0);
	}

	@Override
	public void exitGameFail() {
		channel.callback.exitViewOnFinish("继续游戏", -1);
	}

}
