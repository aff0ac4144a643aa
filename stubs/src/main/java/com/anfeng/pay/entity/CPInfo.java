// Stand-in for the Anfeng channel SDK, which can't be had here.
package com.anfeng.pay.entity;

public class CPInfo {
    private final String appKey;

    public CPInfo(String appKey) {
        this.appKey = appKey;
    }

    public String getAppKey() {
        return appKey;
    }
}
