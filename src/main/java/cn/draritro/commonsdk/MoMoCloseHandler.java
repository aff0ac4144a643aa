/*
 * When a message with what 200 arrives, closes the MoMo login activity and tells MomoSdkAdapter
 * the login succeeded. Every other message is ignored.
 */
package cn.draritro.commonsdk;

import android.os.Handler;
import android.os.Message;

import cn.draritro.commonsdk.channel.MomoSdkAdapter;

class MoMoCloseHandler extends Handler {
	final MoMoActivity activity;

	MoMoCloseHandler(MoMoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		if (msg.what == 200) {
			activity.finish();
			MomoSdkAdapter.onLoginSuccess();
		}
	}
}
