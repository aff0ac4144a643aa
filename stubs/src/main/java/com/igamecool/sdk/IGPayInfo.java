// Stand-in for the Zlzs channel SDK, which can't be had here.
package com.igamecool.sdk;

import java.io.Serializable;

public class IGPayInfo implements Serializable {
    public boolean isFixed;
    public int gameId;
    public String userName;
    public String token;
    public String productId;
    public String productName;
    public int amount;
    public String productDesc;
    public String appUserId;
    public String appOrderId;
    public String appUserName;
    public String appExt1;
    public String notifyUrl;
}
