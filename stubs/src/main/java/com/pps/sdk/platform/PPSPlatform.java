// Stand-in for the PPS channel SDK, which can't be had here.
package com.pps.sdk.platform;

import android.app.Activity;

import com.pps.sdk.listener.PPSPlatformListener;
import com.pps.sdk.services.PPSUser;

import standin.StandIn;

public class PPSPlatform {
    private static final PPSPlatform instance = new PPSPlatform();
    private String appId;
    private PPSUser user;

    public static void initPPSPlatform(Activity activity, String appId) {
        instance.appId = appId;
    }

    public static PPSPlatform getInstance() {
        return instance;
    }

    public void ppsLogin(Activity activity, PPSPlatformListener listener) {
        user = new PPSUser();
        user.uid = appId + "-" + StandIn.account;
        user.name = StandIn.account;
        user.timestamp = System.currentTimeMillis() / 1000 + "";
        user.sign = "sign-" + user.uid + "-" + user.timestamp;
        listener.loginResult(1, user);
    }

    public void ppsChangeAccount(Activity activity, PPSPlatformListener listener) {
        ppsLogin(activity, listener);
    }

    public boolean isLogin() {
        return user != null;
    }

    public void initSlideBar(Activity activity) {
    }

    public void ppsPayment(Activity activity, String roleId, String serverId, String callBackInfo,
            PPSPlatformListener listener) {
        listener.paymentResult(StandIn.paid ? 2 : -1);
    }
}
