// Stand-in for the iapppay payment SDK, which can't be had here.
package com.iapppay.sdk.main;

import android.app.Activity;

import com.iapppay.interfaces.authentactor.AccountBean;
import com.iapppay.interfaces.callback.IPayResultCallback;

import standin.StandIn;

public class CoolPadPay {
    public static void init(Activity activity, int orientation, String appId) {
    }

    public static AccountBean buildAccount(Activity activity, String accessToken, String appId, String userId) {
        return new AccountBean();
    }

    /**
     * Answers 0 with the game's order signed by the platform when StandIn.paid is set, else 1 (not paid).
     * As in IAppPay, the platform signs with the platform key the game is configured with
     * (meta-data 3KWAN_AppChargePlatKey).
     */
    public static void startPay(Activity activity, String transdata, AccountBean account, IPayResultCallback callback) {
        String order = IAppPay.order(transdata);
        if (StandIn.paid && order != null) {
            callback.onPayResult(0, IAppPay.signedResult(order, IAppPay.metaData(activity, "3KWAN_AppChargePlatKey")),
                    "paid");
        } else {
            callback.onPayResult(1, null, "not paid");
        }
    }
}
