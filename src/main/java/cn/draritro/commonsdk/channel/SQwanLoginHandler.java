/*
 * Receives the outcome of the LoginHelper.loginWithHandler call started in
 * SQwanChannel.handleLoginResult and finishes the login on the handler's thread.
 */
package cn.draritro.commonsdk.channel;

import android.os.Handler;
import android.os.Message;

import cn.draritro.commonsdk.entry.CommonBackLoginInfo;
import cn.draritro.commonsdk.util.LoginHelper;

class SQwanLoginHandler extends Handler {
	SQwanChannel channel;

	public SQwanLoginHandler (SQwanChannel channel) {
		this.channel = channel;
	}

	@Override
	public void handleMessage (Message msg) {
		// A what value of 200 is success. The user id already in CommonBackLoginInfo is copied to
		// SQwanChannel.userId, the status and change-user flag are set, and the id doubles as the
		// user name before loginAndNotify. Any other value reports -1.
		if (msg.what == 200) {
			SQwanChannel.userId = CommonBackLoginInfo.getInstance().userId;
			CommonBackLoginInfo.getInstance().userId = SQwanChannel.userId;
			CommonBackLoginInfo.getInstance().statusCode = 0;
			CommonBackLoginInfo.getInstance().isChangeUser = this.channel.isChangeUser;
			CommonBackLoginInfo.getInstance().userName = SQwanChannel.userId;
			LoginHelper.loginAndNotify(this.channel.activity, SQwanChannel.userId, SQwanChannel.userId, this.channel.callBack);
		} else {
			LoginHelper.notifyLoginResult(this.channel.activity, this.channel.callBack, -1);
		}
	}
}
