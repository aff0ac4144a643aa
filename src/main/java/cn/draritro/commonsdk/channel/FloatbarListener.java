package cn.draritro.commonsdk.channel;

import com.jiubang.game2324.LoginCallBack;

/**
 * An account switched in the float bar. Only code 1 counts; the new account is kept and the switch
 * is reported by Game2324Sdk.setFloatViewVisible when the float bar is shown again.
 */
class FloatbarListener implements LoginCallBack {
	final Game2324Sdk owner;

	FloatbarListener(Game2324Sdk owner) {
		this.owner = owner;
	}

	@Override
	public void callback(int code, String accesstoken, String userId) {
		if (code == 1) {
			Game2324Sdk.token = accesstoken;
			owner.sessionId = userId;
			owner.switchingAccount = true;
		}
	}
}
