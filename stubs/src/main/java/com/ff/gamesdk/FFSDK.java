// Stand-in for the xscm channel SDK, which can't be had here.
package com.ff.gamesdk;

import android.app.Activity;

import com.ff.gamesdk.callback.FFCallback;
import com.ff.gamesdk.callback.FFInitCallback;
import com.ff.gamesdk.callback.FFLoginCallback;
import com.ff.gamesdk.callback.FFPayCallback;
import com.ff.gamesdk.callback.FFQuitCallback;
import com.ff.gamesdk.config.Config;

import java.util.HashMap;
import java.util.Map;

import standin.StandIn;

public class FFSDK {
    private static String appId = "";
    private static FFCallback switchAccountCallback;

    public static void ff_registerGame(Activity activity, String appId, String orientation, FFInitCallback callback) {
        FFSDK.appId = appId;
        callback.onSuccess();
    }

    public static void ff_setSwitchAccountCallback(FFCallback callback) {
        switchAccountCallback = callback;
    }

    public static void ff_setGameArea(String area) {
    }

    public static void ff_loginView(Activity activity, FFLoginCallback callback) {
        String userId = appId + "_" + StandIn.account;
        Config.TOKEN = Integer.toHexString(userId.hashCode()) + StandIn.account;
        Map<String, String> extension = new HashMap<String, String>();
        extension.put("userid", userId);
        callback.callback(0, "ok", extension);
    }

    public static void ff_payView(Activity activity, String billNo, String productName, String amount, String extra,
            FFPayCallback callback) {
        callback.onPayStart(activity, billNo);
        if (StandIn.paid) {
            callback.onPaySuccess(activity, billNo, amount, extra);
        } else {
            callback.onPayFailed(activity, billNo, amount, extra);
        }
    }

    public static void ff_outView(Activity activity, FFQuitCallback callback) {
        callback.onQuit();
    }

    public static void ff_switchAccount(Activity activity) {
        Config.TOKEN = null;
        if (switchAccountCallback != null) {
            switchAccountCallback.callback(0, "ok", new HashMap<String, String>());
        }
    }
}
