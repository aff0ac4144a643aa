// Stand-in for the Guangsu channel SDK, which can't be had here.
package com.guangsu.platform.model;

public class GSAppInfo {
    private String appId;

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getAppId() {
        return appId;
    }
}
