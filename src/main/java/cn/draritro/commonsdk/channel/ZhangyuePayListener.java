/*
 * Payment listener passed to the Zhangyue PayTask. A pay error is logged and reported to the game
 * as charge result -2.
 */
package cn.draritro.commonsdk.channel;

import android.util.Log;

import cn.draritro.commonsdk.util.LoginHelper;

import com.zhangyue.pay.PayListener;

	class ZhangyuePayListener implements PayListener {
		final ZhangyueSdk zhangyueSdk;

		ZhangyuePayListener(ZhangyueSdk zhangyueSdk) {
			this.zhangyueSdk = zhangyueSdk;
		}

		public void onPayError(int error_code, String result) {
			Log.e("LOG", result);
			// Uses the static callback, so it targets whichever callback init2 stored last.
			LoginHelper.notifyChargeResult(ZhangyueSdk.callback, -2);
		}

	}
