// Stand-in for the kaopu channel SDK, which can't be had here.
package com.kaopu.supersdk.api;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.kaopu.supersdk.callback.KPAuthCallBack;
import com.kaopu.supersdk.callback.KPLoginCallBack;
import com.kaopu.supersdk.callback.KPLogoutCallBack;
import com.kaopu.supersdk.callback.KPPayCallBack;
import com.kaopu.supersdk.model.UserInfo;
import com.kaopu.supersdk.model.params.PayParams;

import java.util.HashMap;

import standin.StandIn;

public class KPSuperSDK {
    private static String gameName;
    private static boolean login;
    private static KPLogoutCallBack logoutCallBack;

    public static void auth(Activity activity, HashMap params, KPAuthCallBack callBack) {
        gameName = (String) params.get("gameName");
        login = false;
        callBack.onAuthSuccess();
    }

    public static void login(Activity activity, KPLoginCallBack callBack, String param) {
        login = true;
        callBack.onLoginSuccess(new UserInfo(StandIn.account + "@" + gameName, StandIn.account));
    }

    public static boolean isLogin() {
        return login;
    }

    public static String getGameName() {
        return gameName;
    }

    public static void pay(Activity activity, PayParams params, String param, KPPayCallBack callBack) {
        if (StandIn.paid) {
            callBack.onPaySuccess();
        } else {
            callBack.onPayCancel();
        }
    }

    public static void registerLogoutCallBack(KPLogoutCallBack callBack) {
        logoutCallBack = callBack;
    }

    public static void logoutAccount() {
        login = false;
        if (logoutCallBack != null) {
            logoutCallBack.onLogout();
        }
    }

    public static void setUserGameRole(Activity activity, String roleLevel, String serverName, String roleName, int serverId) {
    }

    public static void onCreate(Activity activity) {
    }

    public static void onStart(Activity activity) {
    }

    public static void onRestart(Activity activity) {
    }

    public static void onResume(Activity activity) {
    }

    public static void onPause(Activity activity) {
    }

    public static void onStop(Activity activity) {
    }

    public static void onDestroy(Activity activity) {
    }

    public static void release() {
    }

    public static void onNewIntent(Intent intent) {
    }

    public static void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public static void onProxyCreate() {
    }

    public static void onProxyAttachBaseContext(Context base) {
    }
}
