/*
 * Reports YouLong account events through the static reloginCallBack captured at the last login2. A
 * switch sets the adapter's switchingAccount flag and reports 1, so the adapter's next relogin
 * call returns early. A plain logout reports 0.
 */
package cn.draritro.commonsdk.channel;

import com.ylwl.supersdk.callback.YLLogoutCallBack;

class YouLongLogoutCallback implements YLLogoutCallBack {
	
	final YouLongAuthCallback authCallback;

	YouLongLogoutCallback(YouLongAuthCallback authCallback) {
		this.authCallback = authCallback;
	}

	@Override
	public void onSwitch() {
		authCallback.adapter.switchingAccount = true;
		YouLongSdkAdapter.reloginCallBack.ReloginOnFinish("切换成功", 1);
	}

	@Override
	public void onLogout() {
		YouLongSdkAdapter.reloginCallBack.ReloginOnFinish("切换成功", 0);
	}

}
