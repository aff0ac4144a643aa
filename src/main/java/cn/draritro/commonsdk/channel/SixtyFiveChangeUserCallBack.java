package cn.draritro.commonsdk.channel;

import com.android.fanyue.sdk.apiinterface.ChangeUserCallBack;

/**
 * An account switch from the float button asks the game to log in again.
 */
class SixtyFiveChangeUserCallBack implements ChangeUserCallBack {

	final SixtyFiveSdkAdapter owner;

	SixtyFiveChangeUserCallBack(SixtyFiveSdkAdapter owner) {
		this.owner = owner;
	}

	@Override
	public void changeUser() {
		SixtyFiveSdkAdapter.callBack.ReloginOnFinish("切换账号", 0);
	}
}
