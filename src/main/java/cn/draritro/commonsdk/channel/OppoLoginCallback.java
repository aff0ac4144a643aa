package cn.draritro.commonsdk.channel;

import cn.draritro.commonsdk.util.DebugLog;
import cn.draritro.commonsdk.util.LoginHelper;

import com.nearme.game.sdk.GameCenterSDK;
import com.nearme.game.sdk.callback.ApiCallback;

/**
 * First step of login. On success it fetches the token and ssoid. A failure reports login -1.
 */
class OppoLoginCallback implements ApiCallback {
	final OppoSdk outer;
	OppoLoginCallback(OppoSdk outer) {
		this.outer=outer;
	}
	@Override
	public void onSuccess(String resultMsg) {

		GameCenterSDK.getInstance().doGetTokenAndSsoid(new OppoTokenCallback(this));
	}

	@Override
	public void onFailure(String resultMsg, int resultCode) {
		DebugLog.logObject("doLogin.onFailure");
		LoginHelper.notifyLoginResult(outer.activity, outer.callBack, -1);
	}
}
