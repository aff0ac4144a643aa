/*
 * Maps muzhi payment results onto the common charge result. Cancel reports -2, and a finished
 * payment reports 0 whatever paycode the SDK passes.
 */
package cn.draritro.commonsdk.channel;

import cn.draritro.commonsdk.util.LoginHelper;

import zty.sdk.listener.GameSDKPaymentListener;

class MuzhiPaymentListener implements GameSDKPaymentListener{
		final MuzhiSdkAdapter adapter;
		MuzhiPaymentListener(MuzhiSdkAdapter adapter) 
		{
			this.adapter = adapter;
		}

		@Override
		public void onPayCancelled() {
			LoginHelper.notifyChargeResult(adapter.callBack, -2);
		}

		@Override
		public void onPayFinished(int paycode) {
			LoginHelper.notifyChargeResult(adapter.callBack, 0);
		}

	}
