/*
 * Maps the Yayawan payment outcome to the common charge result. Success reports 0, while both
 * error and cancel report -2, so the game cannot tell a cancelled payment from a failed one.
 */
package cn.draritro.commonsdk.channel;

import cn.draritro.commonsdk.util.LoginHelper;

import com.yayawan.sdk.callback.YayaWanPaymentCallback;
import com.yayawan.sdk.domain.Order;
import com.yayawan.sdk.domain.User;

class YayawanPayCallback implements YayaWanPaymentCallback {

	private final YayawanSdk sdk;

	YayawanPayCallback(YayawanSdk yayawanSdk) {
		this.sdk = yayawanSdk;
	}

	@Override
	public void onSuccess(User user, Order order, int cmd) {

		System.out.println("支付成功");
		LoginHelper.notifyChargeResult(sdk.callBack, 0);
	}

	@Override
	public void onError(int cmd) {
		System.out.println("支付失败");
		LoginHelper.notifyChargeResult(sdk.callBack, -2);
	}

	@Override
	public void onCancel() {
		System.out.println("支付退出");
		LoginHelper.notifyChargeResult(sdk.callBack, -2);
	}

}
