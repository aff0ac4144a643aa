/*
 * Maps the Coolpad payment result to the common charge callback. It reports 0 only when the SDK
 * returns code 0 and CoolpadPlatform.verifySign accepts the signed data; every other case reports
 * -2.
 */
package cn.draritro.commonsdk.channel;

import cn.draritro.commonsdk.util.DebugLog;
import cn.draritro.commonsdk.util.LoginHelper;

import com.iapppay.interfaces.callback.IPayResultCallback;

class CoolpadPayCallback implements IPayResultCallback {

	final CoolpadPlatform platform;

	CoolpadPayCallback(CoolpadPlatform platform) {
		this.platform = platform;
	}

	/**
	 * 异步返回的支付结果
	 * 
	 * @param resultCode
	 *            状态码
	 * @param signature
	 *            返回的数据
	 */
	public void onPayResult(int resultCode, String signature, String resultInfo) {
		// 验证数据
		switch (resultCode) {
		case 0:
			try {
				// Throws when the data lacks the expected markers or when no charge has loaded
				// chargeKeys yet. The catch below turns that into -2 as well.
				boolean verifySign = platform.verifySign(signature);
				if (verifySign) {
					DebugLog.logObject("验证成功，支付成功");
					LoginHelper.notifyChargeResult(
							platform.callback, 0);
				} else {
					DebugLog.logObject("验证失败，支付成功");
					LoginHelper.notifyChargeResult(
							platform.callback, -2);
				}
			} catch (Exception e) {
				e.printStackTrace();
				LoginHelper.notifyChargeResult(
						platform.callback, -2);
			}
			break;
		default:
			// 支付失败
			DebugLog.logObject("支付失败");
			LoginHelper.notifyChargeResult(
					platform.callback, -2);
			break;
		}
	}
}
