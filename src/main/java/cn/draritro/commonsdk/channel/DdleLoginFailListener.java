/*
 * Logs the SDK's failure payload, then reports through LoginHelper using the platform's activity
 * and callback; the payload itself never reaches the game.
 */
package cn.draritro.commonsdk.channel;

import cn.draritro.commonsdk.util.DebugLog;
import cn.draritro.commonsdk.util.LoginHelper;

import com.plugin.interfaces.SDKListener;

/**
 * 登录失败时通知游戏，返回码-1
 */
class DdleLoginFailListener implements SDKListener {
	final DdlePlatform platform;

	DdleLoginFailListener(DdlePlatform platform) {
		this.platform = platform;
	}

	@Override
	public void onFinish(Object paramObject) {
		// The payload is only joined into the log text, so a null object logs as "null".
		DebugLog.logObject("登陆失败---" + paramObject);
		LoginHelper.notifyLoginResult(platform.activity, platform.callback, -1);
	}
}
