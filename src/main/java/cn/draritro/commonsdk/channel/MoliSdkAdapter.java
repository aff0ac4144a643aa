/*
 * Reuses YtSdkAdapter unchanged, except that channelName is set to "moli".
 */
package cn.draritro.commonsdk.channel;

public class MoliSdkAdapter extends YtSdkAdapter {
	public MoliSdkAdapter()
	{
		super();
		channelName = "moli";
	}
}
