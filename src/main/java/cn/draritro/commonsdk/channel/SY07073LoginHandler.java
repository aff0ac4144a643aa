/*
 * Completes login on the handler's thread from the verify task's message: the text "ok" logs in
 * with the static user id, and any other text reports -1.
 */
package cn.draritro.commonsdk.channel;

import android.os.Handler;
import android.os.Message;

import cn.draritro.commonsdk.util.LoginHelper;

class SY07073LoginHandler extends Handler {
	final SY07073SdkAdapter adapter;
	
	SY07073LoginHandler(SY07073SdkAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void handleMessage(Message msg) {
		String str = (String) msg.obj;
		if (str.equals("ok")) {
			LoginHelper.loginWithChannel(this.adapter.activity,
					SY07073SdkAdapter.userId, SY07073SdkAdapter.userId,
					"07073",
					this.adapter.callBack);
		} else {
			LoginHelper.notifyLoginResult(this.adapter.activity,
					this.adapter.callBack, -1);
		}
	}
}
