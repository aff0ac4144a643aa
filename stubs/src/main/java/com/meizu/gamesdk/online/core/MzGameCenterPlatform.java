// Stand-in for the Meizu channel SDK, which can't be had here.
package com.meizu.gamesdk.online.core;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.meizu.gamesdk.model.callback.MzLoginListener;
import com.meizu.gamesdk.model.callback.MzPayListener;
import com.meizu.gamesdk.model.model.MzAccountInfo;

import standin.StandIn;

/** Result code 0 is success, 2 a cancel. */
public class MzGameCenterPlatform {
    private static String appId = "";

    public static void init(Context context, String appId, String appKey) {
        MzGameCenterPlatform.appId = appId;
    }

    /** Signs in StandIn.account. */
    public static void login(Activity activity, MzLoginListener listener) {
        String account = StandIn.account;
        listener.onLoginResult(0, new MzAccountInfo("mz" + appId + "_" + account, account,
                "session-" + appId + "-" + account), "");
    }

    public static void logout(Activity activity) {
    }

    /** Unpaid (cancelled) unless StandIn.paid. */
    public static void payOnline(Activity activity, Bundle buyInfo, MzPayListener listener) {
        if (StandIn.paid) {
            listener.onPayResult(0, buyInfo, "");
        } else {
            listener.onPayResult(2, buyInfo, "cancel");
        }
    }
}
