/*
 * Maps the Jolo pay result to the common charge result. Success needs RESULT_OK, non-null data and
 * a non-empty pay_resp_order extra, and gives 0; any other case gives -2.
 */
package cn.draritro.commonsdk.channel;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import cn.draritro.commonsdk.util.DebugLog;
import cn.draritro.commonsdk.util.LoginHelper;

import com.jolo.jolopay.JoloPay;

class JoloPayListener implements JoloPay.onPayResult {

	final JoloChannel channel;

	JoloPayListener(JoloChannel channel) {
		this.channel = channel;
	}

	@Override
	public void onPay(int code, Intent data) {
		if (code == Activity.RESULT_OK && data != null) {
			String resultOrder = data.getStringExtra("pay_resp_order");
			String resultSign = data.getStringExtra("pay_resp_sign");

			// Both values are only written to the debug log under the tag test.
			DebugLog.logObjectWithTag("test", "resultOrder = " + resultOrder);
			DebugLog.logObjectWithTag("test", "resultSign = " + resultSign);

			// Success depends only on pay_resp_order being present and non-empty; the signature
			// plays no part in the result.
			if (!TextUtils.isEmpty(resultOrder)) {
				LoginHelper.notifyChargeResult(channel.callback, 0);
			} else {
				LoginHelper.notifyChargeResult(channel.callback, -2);
			}
		} else {
			LoginHelper.notifyChargeResult(channel.callback, -2);
		}

	}

}
