/*
 * Sets channelName to "angda"; everything else is inherited from NiuChannel.
 */
package cn.draritro.commonsdk.channel;

public class AngdaChannelInfo extends NiuChannel {

	public AngdaChannelInfo() {
		this.channelName = "angda";
	}

}
