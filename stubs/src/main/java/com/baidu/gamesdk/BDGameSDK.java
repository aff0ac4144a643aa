// Stand-in for the Baidu channel SDK, which can't be had here.
package com.baidu.gamesdk;

import android.app.Activity;
import android.app.Application;

import com.baidu.platformsdk.PayOrderInfo;

import standin.StandIn;

/** Responses carry code 0 on success, -20 for a cancelled login and -30 for a cancelled payment. */
public class BDGameSDK {
    private static int appId;
    private static String appKey = "";
    private static boolean loggedIn;

    public static void initApplication(Application application) {
    }

    public static void oldDKSdkSetting(String appId, String appKey) {
    }

    public static void init(Activity activity, BDGameSDKSetting setting, IResponse response) {
        appId = setting.getAppID();
        appKey = setting.getAppKey();
        response.onResponse(0, "初始化成功", null);
    }

    public static void setSuspendWindowChangeAccountListener(IResponse response) {
    }

    public static void setSessionInvalidListener(IResponse response) {
    }

    public static void login(IResponse response) {
        loggedIn = true;
        response.onResponse(0, "登录成功", null);
    }

    public static String getLoginUid() {
        return loggedIn ? appId + "-" + Integer.toHexString((appKey + ":" + StandIn.account).hashCode()) : null;
    }

    public static String getLoginAccessToken() {
        return loggedIn ? "token-" + getLoginUid() : null;
    }

    public static void pay(PayOrderInfo info, String notifyUrl, IResponse response) {
        if (StandIn.paid) {
            response.onResponse(0, "支付成功", info);
        } else {
            response.onResponse(-30, "取消支付", info);
        }
    }

    public static void gameExit(Activity activity, IResponse response) {
        response.onResponse(0, "退出", null);
    }

    public static void logout() {
        loggedIn = false;
    }

    public static void showFloatView(Activity activity) {
    }

    public static void closeFloatView(Activity activity) {
    }

    public static void onResume(Activity activity) {
    }

    public static void onPause(Activity activity) {
    }
}
