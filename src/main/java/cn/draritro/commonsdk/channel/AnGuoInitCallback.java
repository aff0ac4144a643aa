/*
 * Turns the AnGuo init result into the game callback's initOnFinish: success reports code 0, while
 * both failure and cancel report -1 with the same message, so the game cannot tell those two
 * apart.
 */
package cn.draritro.commonsdk.channel;

import cn.draritro.commonsdk.util.DebugLog;

import com.anguotech.sdk.interfaces.InitCallBack;

class AnGuoInitCallback implements InitCallBack {

	final ChannelResumeBridge owner;

	AnGuoInitCallback(ChannelResumeBridge channelResumeBridge) {
		owner = channelResumeBridge;
	}

	@Override
	public void onSuccess(String message) {
		DebugLog.logObject("Init.onSuccess");
		owner.callBack.initOnFinish("初始化成功", 0);
	}

	@Override
	public void onFailed(String errorMsg) {
		DebugLog.logObject("Init.onFailed");
		owner.callBack.initOnFinish("初始化失败,获取参数失败", -1);

	}

	@Override
	public void onCancel() {
		DebugLog.logObject("Init.onCancel");
		owner.callBack.initOnFinish("初始化失败,获取参数失败", -1);
	}

}
