// Stand-in for the Paojiao channel SDK, which can't be had here.
package com.paojiao.sdk;

import android.app.Activity;
import android.os.Bundle;

import com.paojiao.sdk.bean.RoleInfo;
import com.paojiao.sdk.utils.HttpPost.HttpPostResponse;

import standin.StandIn;

public class PJApi {
    private final int appId;
    private final String appKey;

    private PJApi(int appId, String appKey) {
        this.appId = appId;
        this.appKey = appKey;
    }

    public static PJApi newInstance(Activity activity, int appId, String appKey, boolean flag) {
        return new PJApi(appId, appKey);
    }

    public void openLoginDialog(CallbackListener listener) {
        Bundle bundle = new Bundle();
        bundle.putString("com.paojiao.sdk.TOKEN", "token-" + appKey + "-" + StandIn.account);
        bundle.putString("com.paojiao.sdk.UID", appId + "-" + StandIn.account);
        bundle.putString("com.paojiao.sdk.userName", StandIn.account);
        bundle.putString("com.paojiao.sdk.niceName", StandIn.account);
        listener.onLoginSuccess(bundle);
    }

    public void openPayActivity(String orderName, float fee, String customInfo, String callBackInfo,
            CallbackListener listener) {
        if (StandIn.paid) {
            listener.onPaymentSuccess(orderName);
        } else {
            listener.onPaymentCancel(new Bundle());
        }
    }

    public static void showFloat(Activity activity) {
    }

    public static void showSimpleDialog(Activity activity) {
    }

    /** Takes the role and answers with the app it was filed under. */
    public void uploadPlayerInfo(RoleInfo roleInfo, HttpPostResponse response) {
        response.response("{\"app_id\":" + appId + "}");
    }
}
