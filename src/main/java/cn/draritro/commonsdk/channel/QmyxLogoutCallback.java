/*
 * Once a QMYX logout answers with code 1, it calls login2 again with the saved activity and login
 * info, so a relogin is a logout followed by a login. Other codes are ignored.
 */
package cn.draritro.commonsdk.channel;

import android.app.Activity;

import cn.draritro.commonsdk.entry.CommonSdkLoginInfo;

import com.haobangnet.gamesdk.QMYXCallbackListener;

/**
 * 注销执行回调函数
 */
class QmyxLogoutCallback implements QMYXCallbackListener {

		final QmyxSdk channel;
		final Activity activity;
		final CommonSdkLoginInfo loginInfo;
		QmyxLogoutCallback(QmyxSdk channel, Activity activity, CommonSdkLoginInfo loginInfo) {
			this.channel = channel;
			this.activity = activity;
			this.loginInfo = loginInfo;
		}
		public void onLogoutResult(int resultCode, String resultMsg) {
			switch (resultCode) {
			case 1:
				//重新请求登陆
				channel.login2(activity, loginInfo);
				break;
			default:
				break;
			}
		}
		
		/**
		 * The bean is cast to String, so another payload type throws ClassCastException.
		 */
		public void callback(int code, Object bean) {
			onLogoutResult(code, (String)bean);
		}

	}
