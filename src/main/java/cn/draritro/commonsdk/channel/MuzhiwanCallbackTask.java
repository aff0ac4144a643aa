/*
 * Posted to the UI thread by MuzhiwanSdk.notifyPay, so the charge result code reaches the shared
 * callback on that thread.
 */
package cn.draritro.commonsdk.channel;

import cn.draritro.commonsdk.util.LoginHelper;

class MuzhiwanCallbackTask implements Runnable {

	final MuzhiwanSdk sdk;
	final int code;
	MuzhiwanCallbackTask(MuzhiwanSdk sdk, int code) {
		this.sdk = sdk;
		this.code = code;
	}
	
	@Override
	public void run() {
		LoginHelper.notifyChargeResult(sdk.callBack, code);
	}

}
