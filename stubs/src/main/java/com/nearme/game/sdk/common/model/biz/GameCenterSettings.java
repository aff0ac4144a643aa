// Stand-in for the Oppo channel SDK, which can't be had here.
package com.nearme.game.sdk.common.model.biz;

public class GameCenterSettings {
    private final boolean a;
    private final String appKey;
    private final String appId;
    private final boolean debug;
    private final boolean portrait;

    public GameCenterSettings(boolean a, String appKey, String appId, boolean debug, boolean portrait) {
        this.a = a;
        this.appKey = appKey;
        this.appId = appId;
        this.debug = debug;
        this.portrait = portrait;
    }

    public String getAppId() {
        return appId;
    }
}
