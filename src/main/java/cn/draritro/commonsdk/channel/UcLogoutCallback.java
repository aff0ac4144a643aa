/*
 * Turns a successful UC logout into a relogin notice, but only while the adapter's reloginPending
 * flag is set; other codes are ignored.
 */
package cn.draritro.commonsdk.channel;

import cn.draritro.commonsdk.api.CommonSdkCallBack;
import cn.uc.gamesdk.open.UCCallbackListener;

class UcLogoutCallback implements UCCallbackListener {

	final CommonSdkCallBack callBack;
	final UcAdapter adapter;

	UcLogoutCallback(UcAdapter adapter, CommonSdkCallBack callBack) {
		this.adapter = adapter;
		this.callBack = callBack;
	}
	
	public void onLogoutResult(int code, String message) {
		if (0 == code) {
			if (adapter.reloginPending) {
				this.callBack.ReloginOnFinish("用户切换账号", 0);
			}
		}
	}

	@Override
	public void callback(int code, Object data) {
		onLogoutResult(code, (String) data);
	}
}
