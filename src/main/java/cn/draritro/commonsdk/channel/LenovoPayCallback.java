/*
 * Converts pay results into common charge results on owner.callBack. Code 1001 reports 0, and
 * every other code, including 1003 and -1, reports -2.
 */
package cn.draritro.commonsdk.channel;

import com.lenovo.lsf.gamesdk.LenovoGameApi.IPayResult;

import cn.draritro.commonsdk.util.DebugLog;
import cn.draritro.commonsdk.util.LoginHelper;

class LenovoPayCallback implements IPayResult {

	final LenovoSdkAdapter owner;

	LenovoPayCallback(LenovoSdkAdapter owner) {
		this.owner = owner;
	}

	@Override
	public void onPayResult(int resultCode, String msg, String orderInfo) {
		// resultCode 为支付结果码
		// -1 支付中
		// 1001 支付成功
		// 1002 支付失败
		// 1003 取消支付
		if (1001 == resultCode) {
			// Only this branch reports success; the cancel and failure branches send the same -2.
			LoginHelper.notifyChargeResult(owner.callBack, 0);
		} else if (1003 == resultCode) {
			// 支付取消
			LoginHelper.notifyChargeResult(owner.callBack, -2);
			DebugLog.logObject("return cancel");
		} else {
			// 失败
			DebugLog.logObject("支付失败");
			LoginHelper.notifyChargeResult(owner.callBack, -2);
		}
	}
}
