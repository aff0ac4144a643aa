/*
 * Receives the Youle SDK's answer to a payment check and forwards it to the game as a charge
 * result through the owning adapter's callback.
 */
package cn.draritro.commonsdk.channel;

import cn.draritro.commonsdk.util.LoginHelper;

import com.xdwan.gamesdk.init.CheckPayCallBackListener;

	class YouleCheckPayListener implements CheckPayCallBackListener {
		final YoulePayListener youlePayListener;

		YouleCheckPayListener(YoulePayListener youleCheckPayListener) {
			youlePayListener = youleCheckPayListener;
		}

		@Override
		public void callback(int position) {
			// Only 13 and 15 produce a result, as 0 and -2. Any other value is ignored, and the
			// game hears nothing.
			switch (position) {
			case 13:// 订单处理成功
				LoginHelper.notifyChargeResult(youlePayListener.xDwanSdkAdapter.callBack, 0);
				break;
			case 15:// 订单处理失败
				LoginHelper.notifyChargeResult(youlePayListener.xDwanSdkAdapter.callBack, -2);
				break;
			default:
				break;
			}
		}
	}
