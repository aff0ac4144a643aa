// Stand-in for the keno channel SDK, which can't be had here.
package com.bykernel.sdk;

import android.app.Activity;

import standin.StandIn;

public class KenoSDKAPI {
    private static final KenoSDKAPI sdk = new KenoSDKAPI();
    private String appId;
    private String userId;
    private String userName;

    public static KenoSDKAPI DefaultSDK() {
        return sdk;
    }

    public void initSDK(Activity activity, String appId, String channel, KNCallbackListener listener, int orientation) {
        this.appId = appId;
        userId = null;
        userName = null;
        listener.callback(0, "init success");
    }

    public void login(Activity activity, KNCallbackListener listener) {
        userId = StandIn.account + "@" + appId;
        userName = StandIn.account;
        listener.callback(0, "login success");
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public void pay(Activity activity, PaymentInfo info, KNCallbackListener listener) {
        listener.callback(StandIn.paid ? 0 : 1, StandIn.paid ? "paid" : "not paid");
    }

    public void loginout(KNCallbackListener listener) {
        userId = null;
        userName = null;
        listener.callback(0, "logout success");
    }
}
