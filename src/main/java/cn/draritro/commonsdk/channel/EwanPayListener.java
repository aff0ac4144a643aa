/*
 * Reports the ewan pay outcome through LoginHelper on EwanChannel's callback. onFail and onCancel
 * both give -2, so the game cannot tell them apart, and onComplete gives 0.
 */
package cn.draritro.commonsdk.channel;

import cn.ewan.supersdk.open.SuperPayListener;
import cn.draritro.commonsdk.util.LoginHelper;

class EwanPayListener implements SuperPayListener {
	final EwanChannel owner;

	@Override
	public void onFail(String msg) {
		LoginHelper.notifyChargeResult(owner.callBack, -2);

	}

	@Override
	public void onCancel() {
		LoginHelper.notifyChargeResult(owner.callBack, -2);

	}

	@Override
	public void onComplete() {
		LoginHelper.notifyChargeResult(owner.callBack, 0);
	}




	EwanPayListener(EwanChannel ownerVal) {
		super();
		owner = ownerVal;

	}
}
