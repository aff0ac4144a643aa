package cn.draritro.commonsdk.channel;

import android.os.Handler;
import android.os.Message;

import cn.draritro.commonsdk.entry.CommonBackLoginInfo;
import cn.draritro.commonsdk.util.LoginHelper;

/**
 * Finishes the 360 login that loginWithHandler hands over. What 200 reports the signed-in user, and
 * any other value reports login failure -1.
 */
class Channel360Handler extends Handler {
	final Channel360Adapter adapter;

	Channel360Handler(Channel360Adapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void handleMessage(Message msg) {
		if (msg.what == 200) {
			LoginHelper.loginAndNotify(adapter.activity, CommonBackLoginInfo.getInstance().userId,
					CommonBackLoginInfo.getInstance().userName, adapter.callBack);
		} else {
			LoginHelper.notifyLoginResult(adapter.activity, adapter.callBack, -1);
		}
	}
}
