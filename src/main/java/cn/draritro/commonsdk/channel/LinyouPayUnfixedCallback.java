/*
 * Open-amount counterpart of the fixed-amount callback, with the same body. Because it is a
 * separate type, its code mapping can change without touching the fixed path.
 */
package cn.draritro.commonsdk.channel;

import cn.draritro.commonsdk.util.LoginHelper;

import com.sandglass.game.interf.SGResultCallBackInf;
import com.sandglass.game.model.SGResult;

/**
 * Result of the open-amount payment: 0 on success, -2 otherwise.
 */
class LinyouPayUnfixedCallback implements SGResultCallBackInf {

	final LinyouAdapter owner;

	LinyouPayUnfixedCallback(LinyouAdapter owner) {
		this.owner = owner;
	}

	@Override
	public void onCallBack(SGResult result) {
		LoginHelper.notifyChargeResult(owner.callBack, result.isOK() ? 0 : -2);
	}
}
