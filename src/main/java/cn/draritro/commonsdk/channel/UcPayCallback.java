package cn.draritro.commonsdk.channel;

import cn.draritro.commonsdk.util.LoginHelper;
import cn.uc.gamesdk.open.UCCallbackListener;

/**
 * Code 0 is a finished payment and reports 0. Every other code reports -2.
 */
class UcPayCallback implements UCCallbackListener {

	final UcAdapter adapter;

	UcPayCallback(UcAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void callback(int code, Object data) {
		LoginHelper.notifyChargeResult(adapter.callBack, code == 0 ? 0 : -2);
	}
}
