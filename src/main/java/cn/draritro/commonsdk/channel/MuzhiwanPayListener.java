/*
 * Maps Muzhiwan pay codes to MuzhiwanSdk.notifyPay. Code 1 sends 0, and codes -1 and 5 are only
 * logged and send nothing. Any other code sends -1.
 */
package cn.draritro.commonsdk.channel;

import cn.draritro.commonsdk.util.DebugLog;

import com.muzhiwan.sdk.core.callback.MzwPayCallback;
import com.muzhiwan.sdk.service.MzwOrder;

class MuzhiwanPayListener implements MzwPayCallback {

	final MuzhiwanSdk sdk;
	
	MuzhiwanPayListener(MuzhiwanSdk sdk) {
		this.sdk = sdk;
	}
	
	@Override
	public void onResult(int code, MzwOrder order) {
		DebugLog.logObject("支付结果:" + code + "_order:" + order);
		switch (code) {
		case 1:
			DebugLog.logObject("支付成功");
			sdk.notifyPay(0);
			break;
		case -1:
			DebugLog.logObject("支付发起");
			break;
		// Code 5 sends no result; only code 1 reports success to the caller.
		case 5:
			DebugLog.logObject("支付完成");
			break;
		default:
			DebugLog.logObject("支付失败"); 
			sdk.notifyPay(-1);
			break;
		}
	}

}
