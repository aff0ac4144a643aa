package cn.draritro.commonsdk.channel;

import com.tmgame.InitCallback;

/**
 * The SDK is initialised on each login2; once it is ready the login itself starts. A failed init
 * reports login result -1.
 */
class TianWanInitCallback implements InitCallback {

	final TianWanAdapter adapter;

	TianWanInitCallback(TianWanAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onSuccess() {
		adapter.doLogin(adapter.activity);
	}

	@Override
	public void onFail(String msg) {
		adapter.notifyFailure();
	}
}
