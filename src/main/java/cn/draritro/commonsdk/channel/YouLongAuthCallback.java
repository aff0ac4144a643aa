/*
 * Treats the YouLong auth result as the init result. Success reports 0 and only then registers a
 * logout callback, which reaches the adapter through this object. Failure reports -1.
 */
package cn.draritro.commonsdk.channel;

import com.ylwl.supersdk.api.YLSuperSDK;
import com.ylwl.supersdk.callback.YLAuthCallBack;

class YouLongAuthCallback implements YLAuthCallBack {
	
	final YouLongSdkAdapter adapter;

	YouLongAuthCallback(YouLongSdkAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onAuthSuccess() {
		adapter.callBack.initOnFinish("初始化成功", 0);
		YLSuperSDK.registerLogoutCallBack(new YouLongLogoutCallback(this));
	}

	@Override
	public void onAuthFailed() {
		adapter.callBack.initOnFinish("初始化失败", -1);
	}

}
