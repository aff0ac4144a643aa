/*
 * Passes ASGameSDK pay outcomes to the channel callback as 0 for success and -2 for failure.
 */
package cn.draritro.commonsdk.channel;

import cn.draritro.commonsdk.util.LoginHelper;

import com.asyx.jdsdk.PayResultListener;

class JdkjPayListener implements PayResultListener {

	final JdkjChannel channel;

	JdkjPayListener(JdkjChannel channel) {
		this.channel = channel;
	}

	@Override
	public void paySuccess() {
		LoginHelper.notifyChargeResult(channel.callback, 0);

	}

	@Override
	public void payFail() {
		LoginHelper.notifyChargeResult(channel.callback, -2);
	}

}
