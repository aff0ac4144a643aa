/*
 * Handles the platform login result for UnipayChannel. On code 0 it loads the current user into
 * channel.userInfo and reports success; any other code reports failure as -1.
 */
package cn.draritro.commonsdk.channel;

import com.unipay.account.AccountAPI;
import com.unipay.account.UnipayAccountPlatform;

class UnipayLoginListener implements AccountAPI.OnLoginResultListener {

	final UnipayChannel channel;

	UnipayLoginListener(UnipayChannel channel) {
		this.channel = channel;
	}

	public void onLoginResult(int code) {
		if (code == 0) {
			channel.userInfo = UnipayAccountPlatform.getInstance().getCurrentUserInfo();
			// Code 0 with no current user returns without sending any result to callBack.
			if (null == channel.userInfo) {
				return;
			}
			// 登录成功后，通过getCurrentUserInfo获得UserInfo实例
			channel.reportLoginSuccess();

		} else {
			channel.notifyLoginFailed();
		}
	}
}
