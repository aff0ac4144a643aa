/*
 * Handler bound to the looper passed in, so handleMessage and its Toast run on that thread. The
 * context serves only to build the Toast.
 */
package cn.draritro.commonsdk.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.Toast;

/**
 * SdkManager2's main-thread handler. Message 1 shows the text that SdkManager2.init stored.
 */
class CallbackHandler extends Handler {
	final Context context;

	CallbackHandler(Looper looper, Context context) {
		super(looper);
		this.context = context;
	}

	@Override
	public void handleMessage(Message msg) {
		// Messages with any other what value are dropped.
		if (msg.what == 1) {
			Toast.makeText(context, SdkManager2.appKey, Toast.LENGTH_SHORT).show();
		}
	}
}
