/*
 * Maps the platform's init status to the common init callback. Status 0 reports success with code
 * 0. Statuses -101, -3 and all others report -1, and only -3 carries the network-error message.
 */
package cn.draritro.commonsdk.channel;

import com.yw.platform.YWCallBackListener;

class YaowanInitListener extends
		YWCallBackListener.OnInitCompleteListener {

	private final YaowanSdk sdk;

	YaowanInitListener(YaowanSdk yaowanSdk) {
		this.sdk = yaowanSdk;
	}

	@Override
	public void onComplete(int statusCode, String paramString) {
		switch (statusCode) {
		case 0:
			sdk.callBack.initOnFinish("初始化成功", 0);
			break;
		case -101:
			sdk.callBack.initOnFinish("初始化失败", -1);
			break;
		case -3:
			sdk.callBack.initOnFinish("网络异常", -1);
			break;
		default:
			sdk.callBack.initOnFinish("初始化失败", -1);
			break;
		}

	}

}
