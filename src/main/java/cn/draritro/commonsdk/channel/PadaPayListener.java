/*
 * Maps Pada payment outcomes to the common charge result through LoginHelper: success becomes 0
 * and any failure becomes -2.
 */
package cn.draritro.commonsdk.channel;

import cn.draritro.commonsdk.util.DebugLog;
import cn.draritro.commonsdk.util.LoginHelper;

import com.pada.gamesdk.sdkinterface.IPayCallbackListener;
import com.pada.padasf.sdk.entry.PadaOrderInfo;

class PadaPayListener implements IPayCallbackListener {
	final cn.draritro.commonsdk.channel.PadaSdkAdapter padaSdkAdapter;

	PadaPayListener(PadaSdkAdapter padaSdkAdapter) {
		this.padaSdkAdapter = padaSdkAdapter;
	}

	@Override
	public void onPadaPaySuccess(PadaOrderInfo orderInfo) {
		LoginHelper.notifyChargeResult(padaSdkAdapter.callBack, 0);
		DebugLog.logObjectWithTag("APP Sample", "onPadaPaySuccess orderInfo:" + orderInfo);
	}

	@Override
	public void onPadaPayFail(int errorCode) {
		// The SDK error code is only logged, so callers see -2 whatever the cause.
		LoginHelper.notifyChargeResult(padaSdkAdapter.callBack, -2);
		DebugLog.logObjectWithTag("APP Sample", "onPadaPayFail errorCode:" + errorCode);

	}

}
