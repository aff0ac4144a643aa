/*
 * Maps XmwMatrix payment codes to charge results: 0 reports success 0, 1 reports nothing, and 99
 * or any other code reports -2.
 */
package cn.draritro.commonsdk.channel;

import cn.draritro.commonsdk.util.LoginHelper;

import com.xmwsdk.inface.XmwIDispatcherCallback;

class XmwPayCallback implements XmwIDispatcherCallback {
	final XmwChannel owner;

	XmwPayCallback(XmwChannel owner) {
		this.owner = owner;
	}

	public void onFinished(int code, String msg) {
		if (code == 99) {
			LoginHelper.notifyChargeResult(owner.callBack, -2);
			return;
		}
		if (code == 1) {
			return;
		}
		if (code == 0) {
			LoginHelper.notifyChargeResult(owner.callBack, 0);
			return;
		}
		LoginHelper.notifyChargeResult(owner.callBack, -2);
	}
}
