// Stand-in for the PPS channel SDK, which can't be had here.
package com.pps.sdk.services;

public class PPSUser {
    public String uid;
    public String name;
    public String timestamp;
    public String sign;
}
