/*
 * Routes the mango SDK's login outcome. Success goes to the adapter's handleUserInfo, which builds
 * the session and completes the login, while failure and cancel both report -1 through
 * LoginHelper.
 */
package cn.draritro.commonsdk.channel;

import cn.draritro.commonsdk.util.LoginHelper;

import com.hunantv.imgo.activity.sdk.bean.UserInfo;
import com.hunantv.imgo.activity.sdk.interfac.LoginCallBack;

class MangoLoginCallBack implements LoginCallBack{
		final MangoSdkAdapter adapter;
		MangoLoginCallBack(MangoSdkAdapter adapter) {
			this.adapter = adapter;
		}
		@Override
		public void loginSuccess(UserInfo info) {
			adapter.handleUserInfo(info);
		}

		@Override
		public void loginFailed(int errorCode, String message) {
			LoginHelper.notifyLoginResult(adapter.activity, adapter.callBack, -1);
		}

		@Override
		public void loginCancel() {
			LoginHelper.notifyLoginResult(adapter.activity, adapter.callBack, -1);
		}
	}
