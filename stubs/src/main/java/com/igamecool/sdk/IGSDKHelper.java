// Stand-in for the Zlzs channel SDK, which can't be had here.
package com.igamecool.sdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.igamecool.sdk.callback.IGSDKLoginCallback;
import com.igamecool.sdk.callback.IGSDKPayCallback;

import org.json.JSONException;
import org.json.JSONObject;

import standin.StandIn;

public class IGSDKHelper {
    public static void init(Context context, boolean debug) {
    }

    /** Signs in StandIn.account; the reply is JSON with result 0. */
    public static void login(Activity activity, Intent intent, IGSDKLoginCallback callback) {
        try {
            callback.onLoginInFinish(new JSONObject().put("result", 0).put("userId", "ig_" + StandIn.account)
                    .put("userName", StandIn.account).put("userToken", "ig-token-" + StandIn.account).toString());
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void switchUser(Activity activity, Intent intent, String token, IGSDKLoginCallback callback) {
        login(activity, intent, callback);
    }

    public static void logout(Activity activity, String token, IGSDKLoginCallback callback) {
        callback.onLoginOutFinish("{\"result\":0}");
    }

    /** Unpaid (result 1) unless StandIn.paid. */
    public static void pay(Activity activity, Intent intent, String token, IGSDKPayCallback callback) {
        if (StandIn.paid) {
            callback.onPayFinish(0, "paid");
        } else {
            callback.onPayFinish(1, "cancel");
        }
    }
}
