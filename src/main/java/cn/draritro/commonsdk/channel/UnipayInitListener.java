/*
 * Turns the account platform's init result into initOnFinish on the channel's callBack: code 0
 * means success, and any other code reports failure as -1.
 */
package cn.draritro.commonsdk.channel;

import cn.draritro.commonsdk.util.DebugLog;

import com.unipay.account.AccountAPI;
import com.unipay.account.UnipayAccountPlatform;

class UnipayInitListener implements AccountAPI.OnInitResultListener {

	final UnipayChannel channel;

	UnipayInitListener(UnipayChannel channel) {
		this.channel = channel;
	}

	public void onResult(int code, String message) {
		DebugLog.logObject(String.format("INIT-E c(%d), m(%s)", code, message));
		if (code == 0) {
			channel.callBack.initOnFinish("初始化成功",
					0);
			// This is the only place the status listener is attached, so it is attached only after
			// a successful init.
			UnipayAccountPlatform.getInstance().setAccountStatusChangedListener(channel.accountListener);
		} else {
			channel.callBack.initOnFinish("初始化失败",
					-1);
			return;
		}
	}

}
