/*
 * Receives the Youku auto-login result. Success moves the returned user bean to the UI thread
 * through YkLoginRunnable. Failure logs the message and reports login result -1.
 */
package cn.draritro.commonsdk.channel;

import cn.draritro.commonsdk.util.DebugLog;
import cn.draritro.commonsdk.util.LoginHelper;

import com.youku.gamesdk.act.YKCallBack;
import com.youku.gamesdk.data.Bean;

class YkLoginCallback implements YKCallBack {
	final cn.draritro.commonsdk.channel.YouKuSdkAdapter youKuSdkAdapter;

	YkLoginCallback(YouKuSdkAdapter youKuSdkAdapter) {
		this.youKuSdkAdapter = youKuSdkAdapter;
	}

	@Override
	public void onSuccess(Bean bean) {
		// Uses the adapter's most recent activity to reach the UI thread.
		youKuSdkAdapter.activity
				.runOnUiThread(new YkLoginRunnable(this, bean));

	}

	@Override
	public void onFailed(String arg0) {
		DebugLog.logObject("login failure =" + arg0);
		LoginHelper.notifyLoginResult(youKuSdkAdapter.activity,
				youKuSdkAdapter.callBack, -1);
	}
}
