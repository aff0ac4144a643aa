package cn.draritro.commonsdk.channel;

import android.os.Message;

import com.xiaomi.gamecenter.sdk.OnPayProcessListener;

/**
 * Hands the pay result to the adapter's handler: 60000 for a payment made, 80000 otherwise.
 */
class MiPayListener implements OnPayProcessListener {
	final XiaomiSdkAdapter adapter;

	MiPayListener(XiaomiSdkAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onPayProcess(int code) {
		Message msg = new Message();
		msg.what = code == 0 ? 60000 : 80000;
		adapter.handler.sendMessage(msg);
	}
}
