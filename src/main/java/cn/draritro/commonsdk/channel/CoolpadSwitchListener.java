/*
 * When the game assistant reports an account switch, tells the game through ReloginOnFinish with
 * code 1, then restarts the Coolcloud login through loginWithNewFlow.
 */
package cn.draritro.commonsdk.channel;

import cn.draritro.commonsdk.util.DebugLog;

import com.coolcloud.uac.android.gameassistplug.GameAssistApi;

class CoolpadSwitchListener implements GameAssistApi.SwitchingAccount {
	final CoolpadPlatform platform;

	CoolpadSwitchListener(CoolpadPlatform platform) {
		this.platform = platform;
	}

	@Override
	public void onSwitchingAccounts() {
		DebugLog.logObject("onSwitchingAccounts");
		platform.callback.ReloginOnFinish("切换账号", 1);

		// 执行重新登录操作
		platform.loginWithNewFlow();
	}
}
