/*
 * Turns QMYX exit results into feedback. Codes -10 and -11 show not-initialized and not-logged-in
 * toasts, 1 reports exit success as 0, and 3 reports failure as -1. Any other code is ignored.
 */
package cn.draritro.commonsdk.channel;

import android.widget.Toast;

import com.haobangnet.gamesdk.QMYXCallbackListener;

/**
 * 退出执行回调函数
 */
class QmyxExitCallback implements QMYXCallbackListener {

		final QmyxSdk channel;
		QmyxExitCallback(QmyxSdk channel) {
			this.channel = channel;
		}
		public void onExitResult(int code, String msg) {
			switch (code) {
			case -10:
				Toast.makeText(channel.activity, "没有初始化", Toast.LENGTH_SHORT).show();
				break;
				
			case -11:
				Toast.makeText(channel.activity, "没有登录", Toast.LENGTH_SHORT).show();
				break;
				
			case 1:
				channel.callBack.exitViewOnFinish("退出成功", 0);
				break;
				
			case 3:
				channel.callBack.exitViewOnFinish("退出失败", -1);
				break;

			default:
				break;
				
			}
		}
		
		/**
		 * The bean is cast to String, so any other payload type throws ClassCastException here.
		 */
		public void callback(int code, Object bean) {
			onExitResult(code, (String)bean);
		}

	}
