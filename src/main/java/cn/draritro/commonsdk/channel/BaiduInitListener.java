package cn.draritro.commonsdk.channel;

import com.baidu.gamesdk.IResponse;

/**
 * Reports the Baidu init result: code 0 is success, any other code fails init with -1.
 */
class BaiduInitListener implements IResponse {
	final BaiduSdk sdk;

	BaiduInitListener(BaiduSdk baiduSdk) {
		this.sdk = baiduSdk;
	}

	@Override
	public void onResponse(int code, String msg, Object object) {
		if (code == 0) {
			sdk.callBack.initOnFinish("初始化成功", 0);
		} else {
			sdk.callBack.initOnFinish("初始化失败", -1);
		}
	}
}
