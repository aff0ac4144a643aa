// Stand-in for the Fulibao channel SDK, which can't be had here.
package com.benshouji.fulibaoandroidsdk;

public class MsgCpOrderRequest {
    public String sdkuid;
    public int serverid;
    public int itemid;
    public int itemcount;
    public int amount;
}
