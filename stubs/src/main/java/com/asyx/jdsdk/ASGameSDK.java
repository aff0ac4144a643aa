// Stand-in for the jdkj channel SDK, which can't be had here.
package com.asyx.jdsdk;

import android.app.Activity;

import standin.StandIn;

public class ASGameSDK {
    public static void loadGame(Activity activity, LoadGameListener listener) {
        listener.loadGameSuccess();
    }

    public static void login(String cpId, String gameId, String appKey, Activity activity, LoginResultListener listener) {
        listener.loginSuccess(StandIn.account + "@" + gameId, "session-" + StandIn.account + "-" + cpId);
    }

    public static void pay(String cpId, String gameId, String appKey, String userId, String session, String price,
                           String productName, String appName, String orderId, String serverName, String notifyUrl,
                           Activity activity, PayResultListener listener) {
        if (StandIn.paid) {
            listener.paySuccess();
        } else {
            listener.payFail();
        }
    }

    public static void exitGame(Activity activity, ExitGameListener listener) {
        listener.exitGameSuccess();
    }
}
