/*
 * Receives NiuxMobileGame events for XunleiChannel. An init state of 200 reports success 0, and
 * any other state reports -1. A login state of 0 logs in through LoginHelper with the SDK user's
 * uid and name and stores the uid in XunleiChannel.userId; any other state goes to
 * notifyLoginFailed. Charge, activity-finish and logout events only call the superclass.
 */
package cn.draritro.commonsdk.channel;

import cn.draritro.commonsdk.api.CommonSdkCallBack;
import cn.draritro.commonsdk.util.LoginHelper;

import com.xunlei.niux.mobilegame.sdk.listener.NiuxMobileGameListener;
import com.xunlei.niux.mobilegame.sdk.vo.User;

class XunleiListener extends NiuxMobileGameListener {
	final XunleiChannel owner;
	final CommonSdkCallBack callBack;

	XunleiListener(XunleiChannel owner, CommonSdkCallBack callBack) {
		super();
		this.owner = owner;
		this.callBack = callBack;
	}

	@Override
	public void onSDKInitialized(int state) {
		super.onSDKInitialized(state);
		if (state == 200) {
			callBack.initOnFinish("初始化成功", 0);
		} else {
			callBack.initOnFinish("初始化失败", -1);
		}
	}

	@Override
	public void onChargeFinish(int state, String tradeNo, String orderNo) {
		super.onChargeFinish(state, tradeNo, orderNo);
	}

	@Override
	public void onAcitvityFinish() {
		super.onAcitvityFinish();

	}

	@Override
	public void onLoginFinish(int state, User user) {
		super.onLoginFinish(state, user);
		if (state == 0) {
			LoginHelper.loginWithChannel(owner.activity, user.getUid(),
					user.getName(), "xunlei", owner.callBack);
			// The uid is stored after loginWithChannel returns, so code run synchronously within
			// that call still sees the previous id.
			XunleiChannel.userId = user.getUid();
		} else {
			owner.notifyLoginFailed();
		}

	}

	@Override
	public void onLogout() {
		super.onLogout();

	}

	@Override
	public void onChargeStart(int state, String tradeNo, String orderNo) {
		super.onChargeStart(state, tradeNo, orderNo);
	}

}
