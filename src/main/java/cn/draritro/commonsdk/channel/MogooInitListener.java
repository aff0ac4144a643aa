/*
 * Turns the Mogoo init result into the shared init callback: only code 200 reports success with 0,
 * and any other code reports failure with -1.
 */
package cn.draritro.commonsdk.channel;

import cn.draritro.commonsdk.api.CommonSdkCallBack;

import com.mogoo.appserver.MGCallbackListener;

class MogooInitListener implements MGCallbackListener {

	final MogooSdk sdk;
	final CommonSdkCallBack callBack;
	
	MogooInitListener(MogooSdk sdk, CommonSdkCallBack callback) {
		this.sdk = sdk;
		this.callBack = callback;
	}
	
	@Override
	public void callback(int code, String msg) {
		if (code == 200) {
			callBack.initOnFinish("初始化成功", 0);
		} else {
			callBack.initOnFinish("初始化失败", -1);
		}
	}

}
