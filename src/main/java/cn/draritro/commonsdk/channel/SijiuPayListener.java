package cn.draritro.commonsdk.channel;

import cn.draritro.commonsdk.util.LoginHelper;

import com.sijiu7.pay.PayListener;

/**
 * Maps Sijiu payment results to charge codes: 0 for success and -2 for failure or cancel.
 */
class SijiuPayListener implements PayListener {

	SijiuChannel channel;
	public SijiuPayListener (SijiuChannel channel) {
		this.channel = channel;
	}

	@Override
	public void paySuccess (String msg) {
		LoginHelper.notifyChargeResult(channel.callBack, 0);
	}

	@Override
	public void payFail (String msg) {
		LoginHelper.notifyChargeResult(channel.callBack, -2);
	}

}
