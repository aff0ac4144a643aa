/*
 * Forwards TianWan pay outcomes to the game through the adapter's callBack and ignores the msg
 * text. It keeps no state beyond the adapter reference.
 */
package cn.draritro.commonsdk.channel;

import cn.draritro.commonsdk.util.LoginHelper;

import com.tmgame.PayCallback;

/**
 * Reports 0 on success and -2 on failure or cancel.
 */
class TianWanPayCallback implements PayCallback {

	final TianWanAdapter adapter;

	TianWanPayCallback(TianWanAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onSuccess(String msg) {
		LoginHelper.notifyChargeResult(adapter.callBack, 0);
	}

	@Override
	public void onFail(String msg) {
		LoginHelper.notifyChargeResult(adapter.callBack, -2);
	}
}
