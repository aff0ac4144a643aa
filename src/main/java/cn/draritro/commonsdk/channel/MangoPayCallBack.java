/*
 * Maps the mango SDK's payment outcome onto the common charge result. Success reports 0, while
 * failure and cancel both report -2, and the SDK's error code and message are not passed on.
 */
package cn.draritro.commonsdk.channel;

import cn.draritro.commonsdk.util.LoginHelper;

import com.hunantv.imgo.activity.sdk.bean.OrderInfo;
import com.hunantv.imgo.activity.sdk.interfac.PayCallBack;

class MangoPayCallBack implements PayCallBack {
		final MangoSdkAdapter adapter;
		
		MangoPayCallBack(MangoSdkAdapter adapter) {
			this.adapter = adapter;
		}
		@Override
		public void paySuccess(OrderInfo orderInfo) {
			LoginHelper.notifyChargeResult(adapter.callBack, 0);
		}

		@Override
		public void payFailed(int errorCode, String message) {
			LoginHelper.notifyChargeResult(adapter.callBack, -2);
		}
		@Override
		public void cancel() {
			LoginHelper.notifyChargeResult(adapter.callBack, -2);			
		}
	}
