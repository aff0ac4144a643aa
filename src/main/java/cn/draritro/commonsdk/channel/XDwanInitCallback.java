/*
 * Logs the XDwan init message and reports the result. Code 1 reports success (0) and code 0
 * reports failure (-1). Any other code reports nothing, so the caller's initOnFinish is not
 * called.
 */
package cn.draritro.commonsdk.channel;

import cn.draritro.commonsdk.api.CommonSdkCallBack;
import cn.draritro.commonsdk.util.DebugLog;

import com.xdwan.gamesdk.init.InitCallBackListener;

class XDwanInitCallback implements InitCallBackListener {
	
	final XDwanSdkAdapter adapter;
	final CommonSdkCallBack callBack;

	XDwanInitCallback(XDwanSdkAdapter adapter, CommonSdkCallBack callBack) {
		this.adapter = adapter;
		this.callBack = callBack;
	}

	@Override
	public void callback(int code, String msg) {
		DebugLog.logObjectWithTag(msg, "init");
		switch (code) {
		case 0:
			callBack.initOnFinish("初始化失败", -1);
			break;
		case 1:
			callBack.initOnFinish("初始化成功", 0);
			break;
		default:
			break;
		}
	}

}
