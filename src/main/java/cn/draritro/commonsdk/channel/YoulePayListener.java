/*
 * Maps Youle SDK payment outcomes to charge results on the adapter's callback. A reported payment
 * is first re-checked through checkPaySuccess, whose answer arrives in YouleCheckPayListener.
 */
package cn.draritro.commonsdk.channel;

import cn.draritro.commonsdk.util.LoginHelper;

import com.xdwan.gamesdk.XDwanGameSdk;
import com.xdwan.gamesdk.bean.OrderInfo;
import com.xdwan.gamesdk.init.PayCallBackListener;

	class YoulePayListener implements PayCallBackListener {
		final XDwanSdkAdapter xDwanSdkAdapter;

		YoulePayListener(XDwanSdkAdapter xDwanSdkAdapter) {
			this.xDwanSdkAdapter = xDwanSdkAdapter;
		}

		@Override
		public void callback(int position, OrderInfo orderInfo) {
			switch (position) {
			// 11 fails the charge directly with -1.
			case 11:
				xDwanSdkAdapter.callBack.chargeOnFinish("初始化为完成 充值失败", -1);
				break;
			// 12 reports nothing yet; it only passes the order id on to the SDK check.
			case 12:
			{
				String str1 = orderInfo.getOrderId();
				orderInfo.getOrderAmount();
				orderInfo.getPayWayName();
				// 向SDK确认订单状态
				XDwanGameSdk.getInstance(xDwanSdkAdapter.activity).checkPaySuccess(
						xDwanSdkAdapter.activity, str1, new YouleCheckPayListener(this));
				break;
			}
			// 13 reports success (0) at once, without a check. 14 reports -2, and other positions
			// are ignored.
			case 13:
			{
				orderInfo.getOrderId();
				orderInfo.getOrderAmount();
				orderInfo.getPayWayName();
				LoginHelper.notifyChargeResult(xDwanSdkAdapter.callBack, 0);
				break;	
			}
                
			case 14:
				LoginHelper.notifyChargeResult(xDwanSdkAdapter.callBack, -2);
				break;
			}
		}
	}
