/*
 * Listens for account status changes from UnipayAccountPlatform for one UnipayChannel. It writes
 * the channel's userInfo and forwards results to the channel's callBack. UnipayInitListener
 * registers it only after init succeeds.
 */
package cn.draritro.commonsdk.channel;

import com.unipay.account.AccountAPI;
import com.unipay.account.UnipayAccountPlatform;

class UnipayAccountStatusListener implements AccountAPI.OnAccountStatusChangedListener {

	final UnipayChannel channel;

	UnipayAccountStatusListener(UnipayChannel channel) {
		this.channel = channel;
	}

	public void onAccountSwitched() {
		if (null != channel.callBack) {
			try {
				// A null userInfo or any exception ends the switch with no callback at all.
				channel.userInfo = UnipayAccountPlatform.getInstance()
						.getCurrentUserInfo();
				if (channel.userInfo != null) {
					// Code 4 goes to ReloginOnFinish before reportLoginSuccess starts the platform
					// login.
					channel.callBack.ReloginOnFinish("切换帐号成功", 4);
					channel.reportLoginSuccess();
				}
			} catch (Exception e) {
			}
		}
	}

	/**
	 * Like UnipayLogoutListener, this clears userInfo.
	 */
	public void onLogout() {
		channel.userInfo = null;
		channel.callBack.logoutOnFinish("注销成功", 0);
	}

}
