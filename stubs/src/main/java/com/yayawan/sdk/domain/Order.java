// Stand-in for the yayawan channel SDK, which can't be had here.
package com.yayawan.sdk.domain;

public class Order {
    public long money;
    public String goods;
    public String ext;
    public String orderId;
}
