/*
 * When the mango SDK logout started from isSwitchAccountSupported succeeds, a relogin with code 0
 * is reported to the game. A failed logout is ignored.
 */
package cn.draritro.commonsdk.channel;

import com.hunantv.imgo.activity.sdk.interfac.LogoutCallBack;

class MangoLogoutCallBack implements LogoutCallBack {
    final MangoSdkAdapter adapter;
     MangoLogoutCallBack(MangoSdkAdapter adapter) {
       this.adapter = adapter;
    }
	@Override
	public void logoutFailed(int errorCode, String message) {
		
	}
	@Override
	public void logoutSuccess()
	{
		 adapter.callBack.ReloginOnFinish("注销账号", 0);
	}
}
