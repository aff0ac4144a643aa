/*
 * Handler that finishes a Zhangyue login from a message whose obj is a result string. "ok" leads
 * to a channel login; any other value reports -1.
 */
package cn.draritro.commonsdk.channel;

import android.os.Handler;
import android.os.Message;

import cn.draritro.commonsdk.util.LoginHelper;

	class ZhangyueHandler extends Handler {
		final ZhangyueSdk zhangyueSdk;

		ZhangyueHandler(ZhangyueSdk zhangyueSdk) {
			this.zhangyueSdk = zhangyueSdk;
		}

		@Override
		public void handleMessage(Message msg) {
			String result = (String) msg.obj;
			// msg.obj must be a non-null String for the cast and equals call.
			if(result.equals("ok")){
				LoginHelper.loginWithChannel(this.zhangyueSdk.activity, ZhangyueSdk.uid, ZhangyueSdk.uid, "zhangyue", ZhangyueSdk.callback);
			}else{
				LoginHelper.notifyLoginResult(this.zhangyueSdk.activity,ZhangyueSdk.callback,-1);
			}
		}
	}
