/*
 * Forwards PPTV payment results to the adapter's charge callback: failure reports -1 and success
 * reports 0. onPayFinish and onPayWait only log and report nothing to the callback.
 */
package cn.draritro.commonsdk.channel;

import com.pptv.vassdk.aservice.pay.APayResult;
import com.pptv.vassdk.plug.agent.Listener.PayListener;

import cn.draritro.commonsdk.util.DebugLog;
import cn.draritro.commonsdk.util.LoginHelper;

/**
 * 支付监听
 */
class PptvPayListener implements PayListener{

	final PlatformPptvAdapter sdk;
	PptvPayListener(PlatformPptvAdapter sdk) {
		this.sdk = sdk;
	}
	@Override
	public void onPayFail(APayResult result) {
		DebugLog.logObject("支付失败");
		LoginHelper.notifyChargeResult(sdk.callBack, -1);
	}

	@Override
	public void onPayFinish() {
		DebugLog.logObject("支付完成");
	}

	@Override
	public void onPaySuccess(APayResult result) {
		DebugLog.logObject("支付成功");
		LoginHelper.notifyChargeResult(sdk.callBack, 0);
	}

	/**
	 * A waiting payment is only logged; any later result comes through onPaySuccess or onPayFail.
	 */
	@Override
	public void onPayWait(APayResult result) {
		DebugLog.logObject("支付等待");
	}

}
