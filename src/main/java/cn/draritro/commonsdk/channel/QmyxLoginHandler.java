/*
 * Receives the platform login result for QMYX. what 200 copies the backend user id into
 * QmyxSdk.userId and finishes login using it as both id and name. Any other what reports -1.
 */
package cn.draritro.commonsdk.channel;

import android.os.Handler;
import android.os.Message;

import cn.draritro.commonsdk.entry.CommonBackLoginInfo;
import cn.draritro.commonsdk.util.LoginHelper;

/**
 * 登录的异步信息处理器
 */
class QmyxLoginHandler extends Handler {

		final QmyxSdk channel;
		QmyxLoginHandler(QmyxSdk channel) {
			// The no-argument Handler binds to the looper of the constructing thread, here
			// whichever thread creates the QmyxSdk.
			super();
			this.channel = channel;
		}

		@Override
		public void handleMessage(Message msg) {
			if (msg.what == 200) {
				QmyxSdk.userId = CommonBackLoginInfo.getInstance().userId;
				LoginHelper.loginAndNotify(channel.activity, QmyxSdk.userId, QmyxSdk.userId, channel.callBack);
			}else{
				
				LoginHelper.notifyLoginResult(channel.activity, channel.callBack, -1);
			}
		}
	}
