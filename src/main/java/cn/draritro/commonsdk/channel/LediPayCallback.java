/*
 * Maps Ledi payment results onto the common charge result, 0 for success and -2 for failure, and
 * logs a fixed message each time; the param, index and error text are not passed on.
 */
package cn.draritro.commonsdk.channel;

import cn.draritro.commonsdk.util.DebugLog;
import cn.draritro.commonsdk.util.LoginHelper;

import com.ledi.util.PayCallBack;

class LediPayCallback implements PayCallBack {
	final LediSdk outer;

	LediPayCallback(LediSdk outer) {
		this.outer = outer;
	}

	@Override
	public void paySuccess(String param, int index) {
		DebugLog.logObject("充值成功");
		LoginHelper.notifyChargeResult(outer.callBack, 0);

	}

	@Override
	public void payFail(String error) {
		DebugLog.logObject("充值失败");
		LoginHelper.notifyChargeResult(outer.callBack, -2);
	}
}
