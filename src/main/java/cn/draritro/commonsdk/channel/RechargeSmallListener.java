package cn.draritro.commonsdk.channel;

import cn.draritro.commonsdk.util.LoginHelper;

import com.jiubang.game2324.RechargeCallBack;

/**
 * Only code 1 counts as paid and reports 0. Every other code reports -2.
 */
class RechargeSmallListener implements RechargeCallBack {
	final Game2324Sdk owner;

	RechargeSmallListener(Game2324Sdk owner) {
		this.owner = owner;
	}

	@Override
	public void callback(int code) {
		if (code == 1) {
			LoginHelper.notifyChargeResult(owner.callBack, 0);
		} else {
			LoginHelper.notifyChargeResult(owner.callBack, -2);
		}
	}
}
