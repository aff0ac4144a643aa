// Stand-in for the jrtt channel SDK, which can't be had here.
package com.ss.android.game.sdk;

import android.app.Activity;
import android.content.Intent;

import com.ss.android.login.sdk.LogoutCallback;
import com.ss.android.login.sdk.StatusCallback;
import com.ss.android.sdk.pay.PayRequestData;
import com.ss.android.sdk.pay.SSPayCallback;

import standin.StandIn;

public class SsGameApi {
    private static String clientKey;

    public static void init(Activity activity, String key, String publicKey, String privateKey) {
        clientKey = key;
    }

    public static void tryLogin(Activity activity, int type, StatusCallback callback) {
        long uid = (StandIn.account + "@" + clientKey).hashCode() & 0x7fffffffL;
        callback.onSuccess("token-" + StandIn.account + "-" + clientKey, uid);
    }

    public static void tryPay(Activity activity, PayRequestData data, SSPayCallback callback) {
        callback.onPayResult(StandIn.paid ? 0 : -1, null);
    }

    public static void tryLogout(LogoutCallback callback, boolean b) {
        callback.onSuccess(true);
    }

    public static void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public static void onPause(Activity activity) {
    }

    public static void onResume(Activity activity) {
    }
}
