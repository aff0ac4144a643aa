/*
 * Maps the platform's result code for a variable-amount payment to the common charge result. Codes
 * 0 and -105 report 0, and any other code reports -2, the same mapping as the fixed-amount
 * listener.
 */
package cn.draritro.commonsdk.channel;

import cn.draritro.commonsdk.util.LoginHelper;

import com.yw.platform.YWCallBackListener;

class YaowanVariablePayListener extends
		YWCallBackListener.OnPayProcessListener {

	private final YaowanSdk sdk;

	YaowanVariablePayListener(YaowanSdk yaowanSdk) {
		this.sdk = yaowanSdk;

	}

	@Override
	public void finishPayProcess(int code) {
		if (0 == code
				|| -105 == code) {
			LoginHelper.notifyChargeResult(sdk.callBack,
					0);
		} else {
			LoginHelper.notifyChargeResult(sdk.callBack, -2);
		}
	}

}
