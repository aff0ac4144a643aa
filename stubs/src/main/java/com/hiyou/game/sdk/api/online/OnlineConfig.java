// Stand-in for the HiYou channel SDK, which can't be had here.
package com.hiyou.game.sdk.api.online;

public class OnlineConfig {
    int merchantId;
    int appId;
    String appKey;
    int gameId;
    String code;
    int activityOrientation;

    public void setMerchantId(int merchantId) {
        this.merchantId = merchantId;
    }

    public void setAppId(int appId) {
        this.appId = appId;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public void setGameId(int gameId) {
        this.gameId = gameId;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setActivityOrientation(int activityOrientation) {
        this.activityOrientation = activityOrientation;
    }
}
