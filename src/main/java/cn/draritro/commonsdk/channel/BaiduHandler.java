package cn.draritro.commonsdk.channel;

import android.os.Handler;
import android.os.Message;

import com.baidu.gamesdk.BDGameSDK;

/**
 * Runs on the thread that built BaiduSdk. Message 1234, sent after a login or an account switch,
 * shows Baidu's float view, which logout2 closes.
 */
class BaiduHandler extends Handler {
	final BaiduSdk sdk;

	BaiduHandler(BaiduSdk baiduSdk) {
		this.sdk = baiduSdk;
	}

	@Override
	public void handleMessage(Message msg) {
		if (msg.what == 1234) {
			BDGameSDK.showFloatView(BaiduSdk.activity);
		}
	}
}
