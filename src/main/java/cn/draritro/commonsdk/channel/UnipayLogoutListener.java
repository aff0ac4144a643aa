/*
 * Forwards the logout started by isSwitchAccountSupported to callBack. Only code 0 clears
 * userInfo, which then blocks uploads and orders.
 */
package cn.draritro.commonsdk.channel;

import com.unipay.account.AccountAPI;

class UnipayLogoutListener implements AccountAPI.OnLogoutResultListener {

	final UnipayChannel channel;

	UnipayLogoutListener(UnipayChannel channel) {
		this.channel = channel;
	}

	public void onLogoutResult(int code, String message) {
		if (code == 0) {
			channel.callBack.logoutOnFinish("注销成功", 0);
			channel.userInfo = null;
		} else {
			channel.callBack.logoutOnFinish("注销失败", -1);
		}
	}

}
