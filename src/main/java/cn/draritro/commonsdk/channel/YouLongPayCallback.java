/*
 * Maps YouLong payment outcomes onto charge results. Success reports 0. Failure, cancel and the
 * still-checking state all report -2, so a payment that is still being verified counts as not
 * completed. Each outcome is also printed to standard output.
 */
package cn.draritro.commonsdk.channel;

import cn.draritro.commonsdk.util.LoginHelper;

import com.ylwl.supersdk.callback.YLPayCallBack;

class YouLongPayCallback implements YLPayCallBack {
	
	final YouLongSdkAdapter adapter;

	YouLongPayCallback(YouLongSdkAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onPaySuccess() {
		System.out.println("支付成功");
		LoginHelper.notifyChargeResult(adapter.callBack, 0);
	}

	@Override
	public void onPayFailed() {
		System.out.println("支付失败");
		LoginHelper.notifyChargeResult(adapter.callBack, -2);
	}

	@Override
	public void onPayCancel() {
		System.out.println("退出支付");
		LoginHelper.notifyChargeResult(adapter.callBack, -2);
	}

	@Override
	public void onPayChecking() {
		System.out.println("支付检查中");
		LoginHelper.notifyChargeResult(adapter.callBack, -2);
	}

}
