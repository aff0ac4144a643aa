/*
 * Turns SQwanCore.pay results into charge results through LoginHelper.notifyChargeResult. Success
 * sends 0, and failure sends -2 after printing the failure code and message; the success Bundle is
 * not read.
 */
package cn.draritro.commonsdk.channel;

import android.os.Bundle;

import cn.draritro.commonsdk.util.LoginHelper;

import com.sqwan.msdk.api.SQResultListener;

class SQwanPayListener implements SQResultListener {
	SQwanChannel channel;

	public SQwanPayListener (SQwanChannel channel) {
		this.channel = channel;
	}

	@Override
	public void onSuccess (Bundle arg0) {
		LoginHelper.notifyChargeResult(this.channel.callBack, 0);
		System.out.println("pay onSuccess");
	}

	@Override
	public void onFailture (int arg0, String arg1) {
		System.out.println("pay onFailed，code:" + arg0 + " msg:" + arg1);
		LoginHelper.notifyChargeResult(this.channel.callBack, -2);
	}
}
