// Stand-in for the Nubia channel SDK, which can't be had here.
package cn.nubia.sdk.entry;

public class AppInfo {
    private int appId;
    private String appKey;
    private int channelId;
    private int orientation;

    public void setAppId(int appId) {
        this.appId = appId;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public void setChannelId(int channelId) {
        this.channelId = channelId;
    }

    public void setOrientation(int orientation) {
        this.orientation = orientation;
    }

    public int getAppId() {
        return appId;
    }

    public String getAppKey() {
        return appKey;
    }
}
