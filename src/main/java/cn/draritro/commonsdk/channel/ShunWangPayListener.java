/*
 * Forwards the channel SDK's payment outcome to the platform callback via LoginHelper: success
 * reports 0, and any failure reports -2 after logging the error code.
 */
package cn.draritro.commonsdk.channel;

import cn.draritro.commonsdk.util.DebugLog;
import cn.draritro.commonsdk.util.LoginHelper;

import com.shunwang.sdk.game.listener.OnPayResponseListener;

class ShunWangPayListener implements OnPayResponseListener {
	final ShunWangPlatform platform;

	ShunWangPayListener(ShunWangPlatform shunWangPlatform) {
		this.platform = shunWangPlatform;
	}

	@Override
	public void onPaySucceed() {
		// 支付成功
		LoginHelper.notifyChargeResult(platform.callBack, 0);
	}

	@Override
	public void onPayFailed(int errorCode) {
		DebugLog.logObject("支付失败 errorCode = " + errorCode);
		// 支付失败
		LoginHelper.notifyChargeResult(platform.callBack, -2);
	}
}
