package cn.draritro.commonsdk.channel;

import cn.draritro.commonsdk.util.DebugLog;

import com.plugin.interfaces.SDKListener;

/**
 * The personal center's result is only logged; the game is not notified.
 */
class DdleCenterListener implements SDKListener {
	final DdlePlatform platform;

	DdleCenterListener(DdlePlatform platform) {
		this.platform = platform;
	}

	@Override
	public void onFinish(Object paramObject) {
		DebugLog.logObject("个人中心---" + paramObject);
	}
}
