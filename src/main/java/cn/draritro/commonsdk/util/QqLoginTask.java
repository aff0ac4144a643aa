/*
 * A Runnable that reports a QQ login to the platform server off the calling thread, naming the
 * user by userInfo.openid under the given platform.
 */
package cn.draritro.commonsdk.util;

import android.app.Activity;

import cn.draritro.commonsdk.api.PlatformApi;
import cn.draritro.commonsdk.entry.QQuserInfo;

/**
 * QQ登录线程：把QQ用户上报到平台服务器
 */
class QqLoginTask implements Runnable {
	final QQuserInfo userInfo;
	final String platform;
	final Activity activity;
	final String token;

	QqLoginTask(QQuserInfo userInfo, String platform, Activity activity, String token) {
		this.userInfo = userInfo;
		this.platform = platform;
		this.activity = activity;
		this.token = token;
	}

	@Override
	public void run() {
		PlatformApi.getInstance(activity).sendUserLogin(userInfo.openid, platform);
	}
}
