/*
 * Maps the Flamingo payment result to the common charge result. Only error code 0 reports 0; a
 * null result or any other code prints a message and reports -2.
 */
package cn.draritro.commonsdk.channel;

import com.flamingo.sdk.access.GPPayResult;
import com.flamingo.sdk.access.IGPPayObsv;

import cn.draritro.commonsdk.util.LoginHelper;

class FlamingoPayListener implements IGPPayObsv {
	final FlamingoSdkAdapter adapter;
	FlamingoPayListener(FlamingoSdkAdapter adapter) {
		this.adapter = adapter;
	}

	public void onPayFinish(GPPayResult result) {
		if (result == null) {
			System.out.println("充值失败");
			LoginHelper.notifyChargeResult(adapter.callBack, -2);
			return;
		}
		switch (result.mErrCode) {
		case 0:
			LoginHelper.notifyChargeResult(adapter.callBack, 0);
			break;
		default:
			System.out.println("充值失败");
			LoginHelper.notifyChargeResult(adapter.callBack, -2);
			break;
		}
	}
}
