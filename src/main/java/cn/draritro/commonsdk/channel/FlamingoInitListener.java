/*
 * Maps the Flamingo SDK's init result to the common callback: codes 0 and 3 succeed, while a null
 * result or any other code reports -1.
 */
package cn.draritro.commonsdk.channel;

import com.flamingo.sdk.access.GPSDKInitResult;
import com.flamingo.sdk.access.IGPSDKInitObsv;

class FlamingoInitListener implements IGPSDKInitObsv {
	final FlamingoSdkAdapter adapter;

	FlamingoInitListener(FlamingoSdkAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onInitFinish(GPSDKInitResult result) {
		if (result == null) {
			adapter.callBack.initOnFinish("初始化失败,获取参数失败", -1);
			return;
		}
		// mInitErrCode is read only after the null check, so a missing result cannot throw here.
		switch (result.mInitErrCode) {
		case 0:
			adapter.callBack.initOnFinish("初始化成功", 0);
			break;
		// 返回码 3 同样按初始化成功处理
		case 3:
			adapter.callBack.initOnFinish("初始化成功", 0);
			break;
		default:
			adapter.callBack.initOnFinish("初始化失败,获取参数失败", -1);
			break;
		}
	}
}
