/*
 * A Runnable, so the login report to the platform server, keyed by uid and platform, can run off
 * the calling thread.
 */
package cn.draritro.commonsdk.util;

import android.app.Activity;

import cn.draritro.commonsdk.api.PlatformApi;

/**
 * 登录线程：把登录的用户上报到平台服务器
 */
class LoginTask implements Runnable {
	final Activity activity;
	final String uid;
	final String platform;

	LoginTask(Activity activity, String uid, String platform) {
		this.activity = activity;
		this.uid = uid;
		this.platform = platform;
	}

	@Override
	public void run() {
		PlatformApi.getInstance(activity).sendUserLogin(uid, platform);
	}
}
