// Stand-in for the Qbao channel SDK, which can't be had here.
package com.qbao.sdk.api;

import android.app.Activity;

import standin.StandIn;

public class QbaoSdk {
    public interface ILoginCallback {
        void onResult(int result, String userId, Object data);
    }

    public interface IPayCallback {
        void onResult(int code, String msg, Object data);
    }

    public interface IExitCallback {
        void onConfirmExit();

        void onCancelExit();
    }

    public static void initSDK(Activity activity, String appId, String nonce, ILoginCallback callback) {
        callback.onResult(1, appId + "-" + StandIn.account, null);
    }

    public static void pay(Activity activity, String payInfo, IPayCallback callback) {
        if (StandIn.paid) {
            callback.onResult(1, "paid", null);
        } else {
            callback.onResult(-1, "unpaid", null);
        }
    }

    public static void exit(Activity activity, IExitCallback callback) {
        callback.onConfirmExit();
    }
}
