/*
 * Background step of a login: fetches the channel's notice for this game and version from
 * PlatformApi and posts it, with a tag, to the LoginHelper's responseHandler for handling on that
 * handler's thread.
 */
package cn.draritro.commonsdk.util;

import android.app.Activity;
import android.os.Message;
import android.text.TextUtils;

import cn.draritro.commonsdk.api.PlatformApi;
import cn.draritro.commonsdk.entry.CommonBackLoginInfo;

class LoginRequestTask implements Runnable {
	final LoginHelper owner;
	final Activity activity;
	final String platform;
	final CommonBackLoginInfo loginInfo;

	LoginRequestTask(LoginHelper loginHelper, Activity act,
					String platform, CommonBackLoginInfo loginInfo) {
		this.owner = loginHelper;
		this.activity = act;
		this.platform = platform;
		this.loginInfo = loginInfo;
	}

	@Override
	public void run() {
		try {
			Thread.sleep(50);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		PlatformApi platformApi = PlatformApi.getInstance(activity);
		String packageName = PhoneInfoUtil.getGameId(activity);
		String versionName = PhoneInfoUtil.getGameVersion(activity);
		String notice = platformApi.getNotice(platform, packageName, versionName);
		// Tag 0 means a user id was already known; without one, the yaowanqq and chmsdk channels
		// get 2 and every other channel gets 1, which makes dealSign start the login thread.
		int sign = 0;
		if (TextUtils.isEmpty(loginInfo.userId)) {
			if(platform.equals("yaowanqq") || platform.equals("chmsdk")){
				sign = 2;
			}else{
				sign = 1;
			}
		}
		Message msg = owner.responseHandler.obtainMessage(sign, notice);
		msg.sendToTarget();
	}
}
