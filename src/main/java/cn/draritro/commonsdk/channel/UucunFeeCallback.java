/*
 * Progress listener for UucunChannel.pay3. It writes each stage (start, order success, order error
 * with code and message, and end) to the debug log, and never uses channel or callBack.
 */
package cn.draritro.commonsdk.channel;

import cn.draritro.commonsdk.util.DebugLog;

import com.blocks.thirdpay.FeeCallBack;

class UucunFeeCallback implements FeeCallBack {

	final UucunChannel channel;

	UucunFeeCallback(UucunChannel channel) {
		this.channel = channel;
	}

	@Override
	public void onEnd() {
		DebugLog.logObject("callback:支付结束");
	}

	@Override
	public void onOrderError(int code, String message) {
		DebugLog.logObject("callback:支付错误:" + code + " " + message);
	}

	@Override
	public void onOrderSuccess() {
		DebugLog.logObject("callback:订单提交成功");
	}

	@Override
	public void onStart() {
		DebugLog.logObject("callback:支付开始");
	}
}
