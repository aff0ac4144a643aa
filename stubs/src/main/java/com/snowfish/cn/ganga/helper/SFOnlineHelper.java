// Stand-in for the Linyou (SFOnline) channel SDK, which can't be had here.
package com.snowfish.cn.ganga.helper;

import android.app.Activity;
import android.content.Context;

import standin.StandIn;

public class SFOnlineHelper {
    private static SFOnlineLoginListener loginListener;
    private static String packageName = "";

    public static void onCreate(Activity activity) {
        packageName = activity.getPackageName();
    }

    public static void setLoginListener(Activity activity, SFOnlineLoginListener listener) {
        loginListener = listener;
    }

    /** Signs in StandIn.account and tells the login listener. */
    public static void login(Activity activity, String customParams) {
        String account = StandIn.account;
        loginListener.onLoginSuccess(new SFOnlineUser("{" + account + "}", account, "sf", packageName,
                "sess-" + packageName + "-" + account), customParams);
    }

    /** Unpaid unless StandIn.paid. */
    public static void pay(Context context, int amount, String itemName, int count, String callBackInfo,
            String callBackUrl, SFOnlinePayResultListener listener) {
        if (StandIn.paid) {
            listener.onSuccess("paid");
        } else {
            listener.onFailed("unpaid");
        }
    }

    /** Unpaid unless StandIn.paid. */
    public static void charge(Context context, String itemName, int amount, int count, String callBackInfo,
            String callBackUrl, SFOnlinePayResultListener listener) {
        pay(context, amount, itemName, count, callBackInfo, callBackUrl, listener);
    }

    /** No exit view of the SDK's own. */
    public static void exit(Activity activity, SFOnlineExitListener listener) {
        listener.onNoExiterProvide();
    }

    public static void setRoleData(Context context, String roleId, String roleName, String roleLevel,
            String zoneId, String zoneName) {
    }

    public static void onResume(Activity activity) {
    }

    public static void onPause(Activity activity) {
    }

    public static void onStop(Activity activity) {
    }

    public static void onDestroy(Activity activity) {
    }
}
