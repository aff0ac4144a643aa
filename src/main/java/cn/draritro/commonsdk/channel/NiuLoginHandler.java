/*
 * Finishes login on the handler's thread: the "ok" message completes login with the stored role id
 * and name, and any other message reports failure -1.
 */
package cn.draritro.commonsdk.channel;

import android.os.Handler;
import android.os.Message;

import cn.draritro.commonsdk.util.LoginHelper;

 class NiuLoginHandler extends Handler {
	 final NiuChannel owner;

	NiuLoginHandler (NiuChannel niuChannel) {
		 owner = niuChannel;
	}

	@Override
	public void handleMessage(Message msg) {
		// NiuLoginListener only posts the strings "ok" or "err".
		String value = (String) msg.obj;
		if (value.equals("ok")) {
			LoginHelper.loginWithChannel(owner.activity, NiuChannel.roleId, owner.roleName, owner.channelName, owner.callBack);
		} else {
			LoginHelper.notifyLoginResult(owner.activity, owner.callBack, -1);
		}
	}
}
