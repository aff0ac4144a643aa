/*
 * Reports a Letv payment as code 0 only when the status is exactly "success", otherwise -2; a null
 * status also gives -2.
 */
package cn.draritro.commonsdk.channel;

import cn.draritro.commonsdk.util.LoginHelper;

import com.le.legamesdk.LeGameSDK.PayCallback;

class LetvPayCallback implements PayCallback {

	final LetvSdkAdapter owner;

	LetvPayCallback(LetvSdkAdapter letvSdkAdapter) {
		owner = letvSdkAdapter;
	}

	@Override
	public void onPayResult(String status, String msg) {
		LoginHelper.notifyChargeResult(owner.callBack, "success".equals(status) ? 0 : -2);
	}

}
