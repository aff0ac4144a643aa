/*
 * Handles the mango switch-account result. A new account goes through the same handleUserInfo path
 * as a normal login, and a failure reports -1 as a failed login.
 */
package cn.draritro.commonsdk.channel;

import cn.draritro.commonsdk.util.LoginHelper;

import com.hunantv.imgo.activity.sdk.bean.UserInfo;
import com.hunantv.imgo.activity.sdk.interfac.SwitchAccountCallBack;

class MangoSwitchAccountCallBack implements SwitchAccountCallBack{
		final MangoSdkAdapter adapter;
		MangoSwitchAccountCallBack(MangoSdkAdapter adapter) {
			this.adapter = adapter;
		}

		@Override
		public void switchAccountFailed(int errorCode, String message) {
			LoginHelper.notifyLoginResult(adapter.activity, adapter.callBack, -1);
		}

		@Override
		public void switchAccountSuccess(UserInfo userInfo) {
			adapter.handleUserInfo(userInfo);
		}
	}
