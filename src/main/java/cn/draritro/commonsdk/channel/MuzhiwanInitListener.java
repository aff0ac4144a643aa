/*
 * Logs the Muzhiwan init status, then turns it into the shared init callback. Status 1 reports
 * success with 0, and every other status reports failure with -1.
 */
package cn.draritro.commonsdk.channel;

import cn.draritro.commonsdk.api.CommonSdkCallBack;
import cn.draritro.commonsdk.util.DebugLog;

import com.muzhiwan.sdk.core.callback.MzwInitCallback;

class MuzhiwanInitListener implements MzwInitCallback {

	final MuzhiwanSdk sdk;
	final CommonSdkCallBack callBack;
	
	MuzhiwanInitListener(MuzhiwanSdk sdk, CommonSdkCallBack callback) {
		this.sdk = sdk;
		this.callBack = callback;
	}
	
	@Override
	public void onResult(int statusCode, String message) {
		DebugLog.logObject("初始化结果:" + statusCode + "_" + message);
		if (statusCode == 1) {
			callBack.initOnFinish("初始化成功", 0);
		} else {
			callBack.initOnFinish("初始化失败", -1);
		}
	}

}
