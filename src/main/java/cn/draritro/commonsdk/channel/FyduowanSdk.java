/*
 * This is the Fanyue adapter, run under the channel name "fyduowan" instead.
 */
package cn.draritro.commonsdk.channel;

public class FyduowanSdk extends FanyueSdk {

    public FyduowanSdk() {
        super();
        channelName = "fyduowan";
    }
}
