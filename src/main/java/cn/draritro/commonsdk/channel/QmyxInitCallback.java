/*
 * Reports QMYX initialization to the channel's callback: code 1 reports success as 0 and -100
 * reports parameter failure as -1. Any other code leaves init unreported.
 */
package cn.draritro.commonsdk.channel;

import com.haobangnet.gamesdk.QMYXCallbackListener;

/**
 * 初始化执行回调函数
 */
class QmyxInitCallback implements QMYXCallbackListener {

		final QmyxSdk channel;
		QmyxInitCallback(QmyxSdk channel) {
			this.channel = channel;
		}

		public void onInitResult(int resultCode, String msg) {
			switch (resultCode) {
			case -100:
				channel.callBack.initOnFinish("初始化失败,获取参数失败", -1);
				break;
				
			case 1:
				channel.callBack.initOnFinish("初始化成功", 0);
				break;
			default:
				break;
			}
		}
		
		/**
		 * The bean is cast to String before dispatch, so a non-String payload throws
		 * ClassCastException.
		 */
		public void callback(int code, Object bean) {
			onInitResult(code, (String)bean);
		}

	}
