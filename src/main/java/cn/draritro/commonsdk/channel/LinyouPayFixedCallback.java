/*
 * Forwards the fixed-amount payment result through LoginHelper with the adapter's callback. Only
 * isOK is read, so the result message never reaches the game.
 */
package cn.draritro.commonsdk.channel;

import cn.draritro.commonsdk.util.LoginHelper;

import com.sandglass.game.interf.SGResultCallBackInf;
import com.sandglass.game.model.SGResult;

/**
 * Result of the fixed-amount payment: 0 on success, -2 otherwise.
 */
class LinyouPayFixedCallback implements SGResultCallBackInf {

	final LinyouAdapter owner;

	LinyouPayFixedCallback(LinyouAdapter owner) {
		this.owner = owner;
	}

	@Override
	public void onCallBack(SGResult result) {
		LoginHelper.notifyChargeResult(owner.callBack, result.isOK() ? 0 : -2);
	}
}
