/*
 * Maps the SDK pay state to a charge result: state 3 reports 0, state 4 reports -2, and every
 * other state reports nothing, so the game hears only those two outcomes.
 */
package cn.draritro.commonsdk.channel;

import cn.draritro.commonsdk.util.LoginHelper;

import com.jodo.paysdk.interfaces.OrderCallbackListener;

class JodoOrderListener implements OrderCallbackListener {
	final JodoSdkAdapter adapter;

	JodoOrderListener(JodoSdkAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onOrderCallback(String orderid, int payState, String msg) {
		switch (payState) {
		case 3:
			LoginHelper.notifyChargeResult(this.adapter.callBack, 0);
			break;
		case 4:
			LoginHelper.notifyChargeResult(this.adapter.callBack, -2);
			break;
		}
	}
}
