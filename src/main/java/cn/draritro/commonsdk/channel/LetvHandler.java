/*
 * Finishes a Letv login on the handler's thread: message 200 completes login with the stored uid
 * and nickname, and any other code reports failure -1.
 */
package cn.draritro.commonsdk.channel;

import android.os.Handler;
import android.os.Message;

import cn.draritro.commonsdk.util.LoginHelper;

class LetvHandler extends Handler {
	final LetvSdkAdapter owner;

	LetvHandler(LetvSdkAdapter letvSdkAdapter) {
		owner = letvSdkAdapter;
	}

	@Override
	public void handleMessage(Message msg) {
		if (msg.what == 200) {
			LoginHelper.loginAndNotify(owner.activity, LetvSdkAdapter.uid, owner.nickName, owner.callBack);
		} else {
			LoginHelper.notifyLoginResult(owner.activity, owner.callBack, -1);
		}
	}
}
