// Stand-in for the kugou channel SDK, which can't be had here.
package com.kugou.game.sdk.api.online;

public class OnlineConfig {
    private int merchantId;
    private int appId;
    private String appKey;
    private int gameId;
    private boolean needRestartWhenAccountChanged;
    private String code;
    private int activityOrientation;

    public void setMerchantId(int merchantId) {
        this.merchantId = merchantId;
    }

    int getMerchantId() {
        return merchantId;
    }

    public void setAppId(int appId) {
        this.appId = appId;
    }

    int getAppId() {
        return appId;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public void setGameId(int gameId) {
        this.gameId = gameId;
    }

    public void setNeedRestartWhenAccountChanged(boolean needRestartWhenAccountChanged) {
        this.needRestartWhenAccountChanged = needRestartWhenAccountChanged;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setActivityOrientation(int activityOrientation) {
        this.activityOrientation = activityOrientation;
    }
}
