/*
 * Receives the Muzhiwan login result and reposts it to the UI thread as a MuzhiwanLoginTask,
 * together with the login info this listener was created with. If the SDK has no activity, the
 * result is only logged and then dropped.
 */
package cn.draritro.commonsdk.channel;

import cn.draritro.commonsdk.entry.CommonSdkLoginInfo;
import cn.draritro.commonsdk.util.DebugLog;

import com.muzhiwan.sdk.core.callback.MzwLoignCallback;

class MuzhiwanLoginListener implements MzwLoignCallback {

	final CommonSdkLoginInfo info;
	final MuzhiwanSdk sdk;
	
	MuzhiwanLoginListener(MuzhiwanSdk sdk, CommonSdkLoginInfo info) {
		this.sdk = sdk;
		this.info = info;
	}
	
	@Override
	public void onResult(int statusCode, String message) {
		DebugLog.logObject("登录结果:" + statusCode + "_" + message);
		if (sdk.activity != null)
			sdk.activity.runOnUiThread(new MuzhiwanLoginTask(this, statusCode, message));
	}

}
