// Stand-in for the Liulian channel SDK, which can't be had here.
package com.liulian.game.sdk;

public class LiulianSdkSetting {
    private String appid;
    private String appkey;
    private String privateKey;
    private String platform;
    private boolean debug;
    private int notifyToX;
    private int notifyToY;
    private int orientation;

    public void setAppid(String appid) {
        this.appid = appid;
    }

    String getAppid() {
        return appid;
    }

    public void setAppkey(String appkey) {
        this.appkey = appkey;
    }

    public void setPrivateKey(String privateKey) {
        this.privateKey = privateKey;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setDEBUG(boolean debug) {
        this.debug = debug;
    }

    public void setNotifyToX(int notifyToX) {
        this.notifyToX = notifyToX;
    }

    public void setNotifyToY(int notifyToY) {
        this.notifyToY = notifyToY;
    }

    public void setOrientation(int orientation) {
        this.orientation = orientation;
    }
}
