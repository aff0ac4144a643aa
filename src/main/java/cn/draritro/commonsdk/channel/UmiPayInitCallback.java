/*
 * Passes the Umipay SDK init result to the caller's callback. Code 0 reports status 0 and then
 * creates the float menu on the adapter's activity, so the menu exists before a login shows it.
 * Other codes report -1 with the SDK message appended.
 */
package cn.draritro.commonsdk.channel;

import cn.draritro.commonsdk.api.CommonSdkCallBack;

import net.ouwan.umipay.android.api.InitCallbackListener;
import net.ouwan.umipay.android.api.UmipayFloatMenu;

class UmiPayInitCallback implements InitCallbackListener {
	
	final UmiPaySdkAdapter adapter;
	final CommonSdkCallBack callBack;

	UmiPayInitCallback(UmiPaySdkAdapter adapter, CommonSdkCallBack callBack) {
		this.adapter = adapter;
		this.callBack = callBack;
	}

	@Override
	public void onSdkInitFinished(int code, String msg) {
		if (code == 0) {
			callBack.initOnFinish("初始化成功", 0);
			UmipayFloatMenu.getInstance().create(adapter.activity);
		} else {
			callBack.initOnFinish("初始化失败" + msg, -1);
		}
	}

}
