/*
 * Receives the exit result from the AnGuo platform manager for ChannelResumeBridge: on exit it
 * resends the last reported role data, if any, then tells the game the exit finished with code 0.
 */
package cn.draritro.commonsdk.channel;

import com.anguotech.xsdk.listener.AGExitListener;

class AnGuoExitCallback implements AGExitListener {

	final ChannelResumeBridge owner;

	AnGuoExitCallback(ChannelResumeBridge channelResumeBridge) {
		owner = channelResumeBridge;
	}

	@Override
	public void onExit() {
		if (ChannelResumeBridge.extendData != null) {
			ChannelResumeBridge.setRoleData(ChannelResumeBridge.activity, ChannelResumeBridge.extendData, 17);
		}
		owner.callBack.exitViewOnFinish("游戏退出", 0);
	}

	@Override
	public void onThirdExiterProvide() {
		
	}

}
