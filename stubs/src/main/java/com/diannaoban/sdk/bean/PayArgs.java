// Stand-in for the Anqu channel SDK, which can't be had here.
package com.diannaoban.sdk.bean;

public class PayArgs {
    public int amount;
    public String customerorderId;
    public String productname;
    public String body;
}
