/*
 * Holds only the adapter reference, and forwards the switch-account result string untouched, so
 * login and relogin share one handling path.
 */
package cn.draritro.commonsdk.channel;

import com.qihoo.gamecenter.sdk.common.IDispatcherCallback;

/**
 * 360切换账号结果，应答与登录相同，同样交给Channel360Adapter.onLoginResult处理
 */
class ReloginCallback implements IDispatcherCallback {
	final Channel360Adapter adapter;

	ReloginCallback(Channel360Adapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onFinished(String data) {
		adapter.onLoginResult(data);
	}
}
