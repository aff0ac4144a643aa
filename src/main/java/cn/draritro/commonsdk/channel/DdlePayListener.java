package cn.draritro.commonsdk.channel;

import cn.draritro.commonsdk.util.DebugLog;
import cn.draritro.commonsdk.util.LoginHelper;

import com.plugin.interfaces.SDKListener;

/**
 * The SDK calls this listener only when the payment has gone through, so it always reports 0.
 */
class DdlePayListener implements SDKListener {
	final DdlePlatform platform;

	DdlePayListener(DdlePlatform platform) {
		this.platform = platform;
	}

	@Override
	public void onFinish(Object paramObject) {
		DebugLog.logObject("充值完成---" + paramObject);
		LoginHelper.notifyChargeResult(platform.callback, 0);
	}
}
