/*
 * Turns payment request results into charge results. onComplete logs the raw response and reports
 * 0 without parsing it, and onError logs the error message and reports -2.
 */
package cn.draritro.commonsdk.channel;

import cn.draritro.commonsdk.util.DebugLog;
import cn.draritro.commonsdk.util.LoginHelper;

import com.zengame.platform.common.RequestListener;
import com.zengame.platform.exception.ZenException;

class ZenChargeListener implements RequestListener {
	ZenSdk channel;
	public ZenChargeListener (ZenSdk channel) {
		this.channel = channel;
	}

	@Override
	public void onComplete (String arg0) {
		DebugLog.logObject("充值回调结果=" + arg0);
		LoginHelper.notifyChargeResult(channel.callBack, 0);
	}

	@Override
	public void onError (ZenException arg0) {
		DebugLog.logObject("充值回调结果=" + arg0.getErrorMessage());
		LoginHelper.notifyChargeResult(channel.callBack, -2);
	}
}
