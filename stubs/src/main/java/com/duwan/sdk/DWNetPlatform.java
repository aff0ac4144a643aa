// Stand-in for the Dw channel SDK, which can't be had here.
package com.duwan.sdk;

import android.app.Activity;

import com.duwan.sdk.callback.DWCallback;

import org.json.JSONException;
import org.json.JSONObject;

import standin.StandIn;

/** Codes: init 1, login 5 with {account_id, token}; pay 1 when paid, else -1. */
public class DWNetPlatform {
    private static final DWNetPlatform instance = new DWNetPlatform();
    private String packageName;

    public static DWNetPlatform getInstance() {
        return instance;
    }

    public void init(Activity activity, DWCallback callback) {
        packageName = activity.getPackageName();
        callback.onResult(1, "init ok");
    }

    public void setDebug(boolean debug) {
    }

    public void login(Activity activity, DWCallback callback) {
        try {
            JSONObject json = new JSONObject();
            json.put("account_id", "dw_" + StandIn.account);
            json.put("token", "token-" + StandIn.account + "-" + packageName);
            callback.onResult(5, json.toString());
        } catch (JSONException e) {
            callback.onResult(-1, e.getMessage());
        }
    }

    public void pay(Activity activity, Order order, DWCallback callback) {
        callback.onResult(StandIn.paid ? 1 : -1, StandIn.paid ? "paid" : "unpaid");
    }

    public void logout() {
    }
}
