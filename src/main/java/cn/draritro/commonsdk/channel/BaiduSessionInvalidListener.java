package cn.draritro.commonsdk.channel;

import com.baidu.gamesdk.IResponse;

/**
 * Code 0 means the Baidu session has expired: uid is cleared and the game is asked to log in
 * again with code 1, as SwitchAccountCallback does when the account is gone.
 */
class BaiduSessionInvalidListener implements IResponse {
	final BaiduSdk sdk;

	BaiduSessionInvalidListener(BaiduSdk baiduSdk) {
		this.sdk = baiduSdk;
	}

	@Override
	public void onResponse(int code, String msg, Object object) {
		if (code == 0) {
			BaiduSdk.uid = null;
			sdk.callBack.ReloginOnFinish("会话失效", 1);
		}
	}
}
