/*
 * Receives the muzhi SDK's login result and is registered in init2. Success stores the numeric
 * user id as a string uid, for example 1024 becomes "1024", stores the name, and completes the
 * login through LoginHelper, while cancel reports -1.
 */
package cn.draritro.commonsdk.channel;

import cn.draritro.commonsdk.util.LoginHelper;

import zty.sdk.listener.GameSDKLoginListener;

class MuzhiLoginListener implements GameSDKLoginListener {
		final MuzhiSdkAdapter adapter;
		MuzhiLoginListener(MuzhiSdkAdapter adapter)
		{
			this.adapter = adapter;
		}

		@Override
		public void onLoginCancelled() {
			LoginHelper.notifyLoginResult(adapter.activity, adapter.callBack, -1);
		}

		@Override
		public void onLoginSucess(String cpusername, int cpuid, String sign) {
			adapter.uid = cpuid + "";
			adapter.username = cpusername;
			LoginHelper.loginWithChannel(adapter.activity, adapter.uid, adapter.username, "muzhi", adapter.callBack);
		}
	}
