// Stand-in for the uucun channel SDK, which can't be had here.
package com.blocks.thirdpay;

import android.content.Context;

import standin.StandIn;

public class AppConnect {
    private static final AppConnect instance = new AppConnect();

    public static AppConnect getInstance(Context context) {
        return instance;
    }

    public void sendActivation(String appKey) {
    }

    public void pay(String orderId, String appKey, String productId, String param, String notifyUrl,
            String passportId, int userValue, String productName, String gameName, int source, String rule,
            String time, String extra, FeeCallBack callBack, String payPassportId, String uid) {
        callBack.onStart();
        if (StandIn.paid) {
            callBack.onOrderSuccess();
        } else {
            callBack.onOrderError(-1, "cancelled");
        }
        callBack.onEnd();
    }
}
