/*
 * Maps the SdkProxy pay outcome to the common charge result: state 1 becomes 0 and every other
 * state becomes -2, both sent through the channel's callback.
 */
package cn.draritro.commonsdk.channel;

import cn.draritro.commonsdk.util.LoginHelper;

import com.zhiyou.common.OmnPayListener;

class HuanliuPayListener implements OmnPayListener {

	final HuanliuChannel channel;

	HuanliuPayListener(HuanliuChannel channel) {
		this.channel = channel;
	}

	@Override
	public void onFinished(int finishState, String content) {
		if (finishState == 1) {
			// 支付成功
			LoginHelper.notifyChargeResult(channel.callback, 0);
		} else {
			LoginHelper.notifyChargeResult(channel.callback, -2);
		}

	}

}
