// Stand-in for the Fulibao channel SDK, which can't be had here.
package com.benshouji.fulibaoandroidsdk;

import android.app.Activity;
import android.content.Context;

import java.util.Map;

import standin.StandIn;

public class FulibaoSdk {
    public static void showLoginWindow(Context context, LoginListener listener) {
        String uid = "fl" + Integer.toHexString((context.getPackageName() + ":" + StandIn.account).hashCode());
        listener.onLoginSuccess(uid, StandIn.account, "token-" + uid);
    }

    public static void pay(Activity activity, Map<String, String> params, PayListener listener) {
        if (StandIn.paid) {
            listener.onPaySuccess();
        } else {
            listener.onPayFail("未支付");
        }
    }

    public static void logoff(Context context) {
    }
}
