// Stand-in for the Guangsu channel SDK, which can't be had here.
package com.guangsu.platform;

import android.app.Activity;

import com.guangsu.platform.listener.OnLoginListener;
import com.guangsu.platform.listener.OnLogoutListener;
import com.guangsu.platform.listener.OnOrderListener;
import com.guangsu.platform.model.GSAppInfo;
import com.guangsu.platform.model.GSOrderInfo;
import com.guangsu.platform.model.GSUserInfo;

import standin.StandIn;

public class GSPlatform {
    private static GSPlatform instance;
    private final String appId;

    private GSPlatform(String appId) {
        this.appId = appId;
    }

    public static void init(Activity activity, GSAppInfo appInfo) {
        instance = new GSPlatform(appInfo.getAppId());
    }

    public static GSPlatform getInstance() {
        return instance;
    }

    public void login(Activity activity, OnLoginListener listener) {
        listener.loginCallback(1, new GSUserInfo("gs_" + StandIn.account + "_" + appId, StandIn.account));
    }

    /** Code 1 when paid, else 2 (cancelled). */
    public void placeOrder(Activity activity, GSOrderInfo orderInfo, OnOrderListener listener) {
        listener.orderCallback(StandIn.paid ? 1 : 2, orderInfo);
    }

    /** Code 1: logged out. */
    public void logout(Activity activity, OnLogoutListener listener) {
        listener.logoutCallback(1);
    }
}
