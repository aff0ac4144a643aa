/*
 * Handles the Flamingo login result. On error code 0 it reads the login uin and account name from
 * the SDK, stores them on the adapter, and logs in to the common platform as channel "chacha1". A
 * null result or any other code reports -1.
 */
package cn.draritro.commonsdk.channel;

import com.flamingo.sdk.access.GPApiFactory;
import com.flamingo.sdk.access.GPUserResult;
import com.flamingo.sdk.access.IGPUserObsv;

import cn.draritro.commonsdk.util.LoginHelper;

class FlamingoUserListener implements IGPUserObsv {
	final FlamingoSdkAdapter adapter;

	FlamingoUserListener(FlamingoSdkAdapter adapter) {
		this.adapter = adapter;
	}

	public void onFinish(GPUserResult result) {
		if (result == null) {
			LoginHelper.notifyLoginResult(adapter.activity, adapter.callBack, -1);
			return;
		}
		switch (result.mErrCode) {
		case 0:
			adapter.userId = GPApiFactory.getGPApi().getLoginUin();
			adapter.accountName = GPApiFactory.getGPApi()
					.getAccountName();
			LoginHelper.loginWithChannel(adapter.activity, adapter.userId, adapter.accountName, "chacha1", adapter.callBack);
			break;
		default:
			LoginHelper.notifyLoginResult(adapter.activity, adapter.callBack, -1);
			break;
		}
	}
}
