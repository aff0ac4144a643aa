/*
 * Passes the dispatcher's result string unchanged to the adapter given at construction, keeping no
 * state of its own.
 */
package cn.draritro.commonsdk.channel;

import com.qihoo.gamecenter.sdk.common.IDispatcherCallback;

/**
 * 360登录结果，交给Channel360Adapter.onLoginResult处理
 */
class LoginCallback implements IDispatcherCallback {
	final Channel360Adapter adapter;

	LoginCallback(Channel360Adapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onFinished(String data) {
		adapter.onLoginResult(data);
	}
}
