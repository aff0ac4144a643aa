/*
 * Binds LbSdkAdapter to the channel name "diandian" through its constructor.
 */
package cn.draritro.commonsdk.channel;

import cn.draritro.commonsdk.api.ChannelSdkApi;

public class DianDianPlatform extends LbSdkAdapter implements ChannelSdkApi {
	public DianDianPlatform() {
		this.channel = "diandian";
	}
}
