// Stand-in for the Anzhi channel SDK, which can't be had here.
package com.anzhi.usercenter.sdk.item;

public class CPInfo {
    private String appKey;
    private String secret;
    private String channel;
    private String gameName;

    public String getAppKey() {
        return appKey;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public void setSecret(String secret) {
        this.secret = secret;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setGameName(String gameName) {
        this.gameName = gameName;
    }
}
