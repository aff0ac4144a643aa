/*
 * Reports the channel's game-load result as the init result on the channel's callback: a load
 * success gives 0 and a load failure gives -1.
 */
package cn.draritro.commonsdk.channel;

import com.asyx.jdsdk.LoadGameListener;

class JdkjInitListener implements LoadGameListener {

	final JdkjChannel channel;

	JdkjInitListener(JdkjChannel channel) {
		this.channel = channel;
	}

	@Override
	public void loadGameSuccess() {
		channel.callback.initOnFinish("初始化成功", 0);
	}

	@Override
	public void loadGameFail() {
		channel.callback.initOnFinish("初始化失败", -1);
	}

}
