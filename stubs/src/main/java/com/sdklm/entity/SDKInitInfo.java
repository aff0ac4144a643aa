// Stand-in for the ShouMeng channel SDK, which can't be had here.
package com.sdklm.entity;

import android.content.Context;

import com.sdklm.listener.OnSDKListener;

public class SDKInitInfo {
    private Context context;
    private boolean debug;
    private OnSDKListener sdkListener;
    private String extStr;

    public void setContext(Context context) {
        this.context = context;
    }

    public void setDebug(boolean debug) {
        this.debug = debug;
    }

    public void setSdkListener(OnSDKListener sdkListener) {
        this.sdkListener = sdkListener;
    }

    public OnSDKListener getSdkListener() {
        return sdkListener;
    }

    public void setExtStr(String extStr) {
        this.extStr = extStr;
    }
}
