/*
 * Forwards the 65 SDK's update check result to an optional Handler. It sends what 0 with the
 * update URL in obj when an update exists, and what 1 when there is none. A failure sends nothing.
 */
package cn.draritro.commonsdk.channel;

import android.os.Handler;
import android.os.Message;

import com.android.fanyue.sdk.apiinterface.UpdateCallBack;
import com.android.fanyue.sdk.bean.update.UpdateMessage;

final class UpdateCallBackHandler implements UpdateCallBack {
	final Handler handler;

	UpdateCallBackHandler(Handler handler) {
		this.handler = handler;
	}

	@Override
	public void success(UpdateMessage msg) {
		// A null handler means the result is dropped.
		if (handler != null) {
			Message message = new Message();
			message.obj = msg.getVerData().url;

			message.what = 0;
			handler.sendMessage(message);
		}

	}

	@Override
	public void faile(String msg) {

	}

	@Override
	public void noUpdate() {
		if (handler != null) {
			handler.sendEmptyMessage(1);
		}
	}
}
