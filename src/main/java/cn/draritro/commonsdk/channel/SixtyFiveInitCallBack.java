package cn.draritro.commonsdk.channel;

import cn.draritro.commonsdk.api.CommonSdkCallBack;
import cn.draritro.commonsdk.util.DebugLog;

import com.android.fanyue.sdk.apiinterface.InitCallBack;

/**
 * Maps the 65 SDK's init result onto the common callback: code 0 on success, -1 on failure. In
 * both cases the SDK's message is only logged.
 */
class SixtyFiveInitCallBack implements InitCallBack {
	
	final SixtyFiveSdkAdapter owner;
	final CommonSdkCallBack callBack;

	SixtyFiveInitCallBack(SixtyFiveSdkAdapter owner, CommonSdkCallBack callBack) {
		this.owner = owner;
		this.callBack = callBack;
	}

	@Override
	public void initSuccess(String msg) {
		DebugLog.logObject(msg + "");
		callBack.initOnFinish("初始化成功", 0);
	}

	@Override
	public void initFaile(String msg) {
		DebugLog.logObject(msg + "");
		callBack.initOnFinish("初始化失败", -1);
	}


}
