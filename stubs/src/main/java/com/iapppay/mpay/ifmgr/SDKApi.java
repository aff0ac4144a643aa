// Stand-in for the iapppay channel SDK, which can't be had here.
package com.iapppay.mpay.ifmgr;

import android.app.Activity;

import standin.StandIn;

/** Login signs in standin.StandIn.account; a paid order answers 1001 with the signed order, else 1003. */
public class SDKApi {
    private static String appId;

    public static void init(Activity activity, int orientation, String id) {
        appId = id;
    }

    public static void loginUI(Activity activity, IAccountExCallback callback, boolean autoLogin) {
        callback.onCallBack(0, StandIn.account, (StandIn.account + ":" + appId).hashCode() & 0x7fffffffL);
    }

    public static void startPay(Activity activity, String signedParams, IPayResultCallback callback) {
        if (StandIn.paid) {
            callback.onPayResult(1001, signedParams, "paid");
        } else {
            callback.onPayResult(1003, null, "cancelled");
        }
    }
}
