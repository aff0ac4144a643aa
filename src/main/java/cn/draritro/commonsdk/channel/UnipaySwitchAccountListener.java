/*
 * Receives the result of UnipayChannel.relogin. A switched account reloads userInfo and goes
 * through reportLoginSuccess, while a missing user or an exception reports login failure.
 */
package cn.draritro.commonsdk.channel;

import com.unipay.account.AccountAPI;
import com.unipay.account.UnipayAccountPlatform;

class UnipaySwitchAccountListener implements AccountAPI.OnSwitchAccountResultListener {

	final UnipayChannel channel;

	UnipaySwitchAccountListener(UnipayChannel channel) {
		this.channel = channel;
	}

	/**
	 * Errors are only printed; callBack gets no result.
	 */
	public void onError(int code, String message) {
		System.out.println((new StringBuilder("onError")).append(message)
				.toString());
	}

	public void onLogout() {
		// 注销
		channel.callBack.logoutOnFinish("注销成功", 0);
		System.out.println("onLogout");
	}

	public void onAccountSwitched() {
		// With no callBack, nothing is read or reported.
		if (null != channel.callBack) {
			try {
				channel.userInfo = UnipayAccountPlatform.getInstance()
						.getCurrentUserInfo();
				if (null == channel.userInfo) {
					channel.notifyLoginFailed();
				} else {
					channel.reportLoginSuccess();

				}
			} catch (Exception e) {
				channel.notifyLoginFailed();
				return;
			}
		}
	}

}
