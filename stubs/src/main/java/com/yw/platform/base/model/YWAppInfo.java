// Stand-in for the yaowan channel SDK, which can't be had here.
package com.yw.platform.base.model;

import android.content.Context;

public class YWAppInfo {
    private String appId;
    private String appKey;
    private Context ctx;

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public void setCtx(Context ctx) {
        this.ctx = ctx;
    }
}
