/*
 * Maps QMYX payment results: code 1 reports 0, 3 reports -2, and -11 shows a not-logged-in toast.
 * Other codes report nothing.
 */
package cn.draritro.commonsdk.channel;

import android.widget.Toast;

import cn.draritro.commonsdk.util.LoginHelper;

import com.haobangnet.gamesdk.QMYXCallbackListener;
import com.haobangnet.gamesdk.bean.OrderInfo;

/**
 * 支付执行回调函数
 */
class QmyxPayCallback implements QMYXCallbackListener {
        final QmyxSdk channel;
		QmyxPayCallback(QmyxSdk channel) {
			this.channel = channel;
		}

		public void onPayResult(int code, OrderInfo orderInfo) {
			switch (code) {
			case -11:
				Toast.makeText(channel.activity,  "没有登录", Toast.LENGTH_SHORT).show();
				break;
				
			case 3:
				LoginHelper.notifyChargeResult(channel.callBack, -2);
				break;
			case 1:
				LoginHelper.notifyChargeResult(channel.callBack, 0);
				break;
			default:
				break;
			}
		}
		
		public void callback(int code, Object bean) {
			// The bean is cast to OrderInfo, so any other type throws ClassCastException.
			onPayResult(code, (OrderInfo)bean);
		}

	}
