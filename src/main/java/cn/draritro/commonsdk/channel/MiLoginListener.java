package cn.draritro.commonsdk.channel;

import android.os.Message;

import com.xiaomi.gamecenter.sdk.OnLoginProcessListener;
import com.xiaomi.gamecenter.sdk.entry.MiAccountInfo;

/**
 * Keeps the signed-in account and hands the result to the adapter's handler: 10000 for a sign-in,
 * 20000 for a failure.
 */
class MiLoginListener implements OnLoginProcessListener {
	final XiaomiSdkAdapter adapter;

	MiLoginListener(XiaomiSdkAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onLoginProcess(int code, MiAccountInfo account) {
		Message msg = new Message();
		if (code == 0) {
			XiaomiSdkAdapter.accountInfo = account;
			msg.what = 10000;
		} else {
			msg.what = 20000;
		}
		adapter.handler.sendMessage(msg);
	}
}
