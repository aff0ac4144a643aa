// Stand-in for the Youai channel SDK, which can't be had here.
package com.youai.sdk;

import android.app.Activity;
import android.content.Intent;

import standin.StandIn;

public class YouaiSDK {
    public static final int LOGIN_ACTION_CODE = 1;
    public static final int PAY_ACTION_CODE = 2;
    public static final int EXIT_ACTION_CODE = 3;
    public static final int ERROR_ACTION_CODE = 4;

    private static String appId;

    public static void init(String id, String key) {
        appId = id;
    }

    public static void setStyleName(String name) {
    }

    /** Signs in StandIn.account, reported as a login event. */
    public static void login(int requestCode, YouaiSDKEventsListener listener, Activity activity) {
        // The token is put together locally from the account, app id and time in seconds, not
        // issued by the SDK's server.
        String timestamp = System.currentTimeMillis() / 1000 + "";
        listener.onEventDispatch(requestCode, new Intent()
                .putExtra("open_id", "syb_" + StandIn.account + "_" + appId)
                .putExtra("token", "syb-token-" + StandIn.account + "-" + appId + "-" + timestamp)
                .putExtra("timestamp", timestamp));
    }

    public static void pay(int requestCode, String serverId, String roleName, String callBackInfo,
            YouaiSDKEventsListener listener, Activity activity) {
        pay(requestCode, serverId, roleName, 0, callBackInfo, listener, activity);
    }

    /** Unpaid (an error event) unless StandIn.paid. */
    public static void pay(int requestCode, String serverId, String roleName, int amount, String callBackInfo,
            YouaiSDKEventsListener listener, Activity activity) {
        if (StandIn.paid) {
            listener.onEventDispatch(requestCode, new Intent().putExtra("order_id", "syb" + System.currentTimeMillis()));
        } else {
            listener.onEventDispatch(ERROR_ACTION_CODE, new Intent().putExtra("err_msg", "cancel"));
        }
    }

    public static void showFloatView(Activity activity) {
    }

    public static void hideFloatView() {
    }
}
