/*
 * Maps Anzhi back-key events to the common callback. "Login" reports a login result of 2, the pay
 * type reports a charge result of -1, and empty or other types do nothing.
 */
package cn.draritro.commonsdk.channel;

import android.text.TextUtils;

import com.anzhi.usercenter.sdk.inter.KeybackCall;

class AnzhiKeybackCall implements KeybackCall {
	final AnzhiSdk sdk;

	AnzhiKeybackCall(AnzhiSdk anzhiSdk) {
		this.sdk = anzhiSdk;
	}

	@Override
	public void KeybackCall(String type) {

		if (TextUtils.isEmpty(type)){
			return;
        }
		if ("Login".equals(type)) {
			// 用户取消登陆
			sdk.callBack.loginOnFinish("取消登陆", 2);
		}
		if ("GamePay ".equals(type)) {
			// 用户取消支付
			sdk.callBack.chargeOnFinish("取消支付", -1);
		}

	}

}
