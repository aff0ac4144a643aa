// Stand-in for the Nubia channel SDK, which can't be had here.
package cn.nubia.sdk;

import android.app.Activity;

import cn.nubia.sdk.entry.AppInfo;

import java.util.Map;

import standin.StandIn;

public class GameSdk {
    private static AppInfo appInfo;
    private static String uid;

    public static void initSdk(Activity activity, AppInfo info, CallbackListener listener) {
        appInfo = info;
        listener.callback(0, null);
    }

    public static void openLoginActivity(Activity activity, CallbackListener listener) {
        uid = appInfo.getAppId() + "-" + StandIn.account;
        listener.callback(0, null);
    }

    public static String getLoginUid() {
        return uid;
    }

    public static String getSessionId() {
        return uid == null ? null : "session-" + appInfo.getAppKey() + "-" + StandIn.account;
    }

    public static void doPay(Activity activity, Map payInfo, CallbackListener listener) {
        listener.callback(StandIn.paid ? 0 : -1, null);
    }

    public static void logout(Activity activity, CallbackListener listener) {
        uid = null;
        listener.callback(0, null);
    }
}
