// Stand-in for the Doudou channel SDK, which can't be had here.
package com.fh.gameplus;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

import standin.StandIn;

public class FHSDK {
    private static final FHSDK instance = new FHSDK();
    private String appId;

    public interface Callback {
        void callback(int code, String message, Map data);
    }

    public static FHSDK getInstance() {
        return instance;
    }

    public void initialize(Activity activity, String appId, Callback callback) {
        this.appId = appId;
        callback.callback(0, "ok", new HashMap<String, String>());
    }

    public void login(Activity activity, boolean portrait, Callback callback) {
        Map<String, String> data = new HashMap<String, String>();
        data.put("userid", StandIn.account + "_" + appId);
        data.put("ticket", "ticket-" + StandIn.account + "-" + appId);
        callback.callback(0, "ok", data);
    }

    /** Code 0 when paid, else -100, the cancel code. */
    public void pay(Activity activity, String orderId, String serverId, String productId, String appId, Callback callback) {
        callback.callback(StandIn.paid ? 0 : -100, StandIn.paid ? "ok" : "cancel", new HashMap<String, String>());
    }

    public void logout(Activity activity, Callback callback) {
        callback.callback(0, "ok", new HashMap<String, String>());
    }

    public void destroy(Activity activity) {
    }
}
