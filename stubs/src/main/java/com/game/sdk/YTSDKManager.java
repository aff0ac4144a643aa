// Stand-in for the yuewan channel SDK, which can't be had here.
package com.game.sdk;

import android.app.Activity;

import com.game.sdk.domain.LogincallBack;
import com.game.sdk.domain.OnLoginListener;
import com.game.sdk.domain.OnPaymentListener;
import com.game.sdk.domain.PaymentCallbackInfo;
import com.game.sdk.domain.PaymentErrorMsg;

import standin.StandIn;

public class YTSDKManager {
    private static YTSDKManager instance;

    public static synchronized YTSDKManager getInstance(Activity activity) {
        if (instance == null) {
            instance = new YTSDKManager();
        }
        return instance;
    }

    /** Signs in StandIn.account, with the login time and a sign made from them. */
    public void showLogin(Activity activity, boolean autoLogin, OnLoginListener listener) {
        LogincallBack data = new LogincallBack();
        data.username = StandIn.account;
        data.logintime = System.currentTimeMillis() / 1000;
        data.sign = Integer.toHexString((data.username + data.logintime).hashCode());
        listener.loginSuccess(data);
    }

    /** Succeeds only when StandIn.paid is set. */
    public void showPay(Activity activity, String roleId, String money, String serverId, String productName,
                        String productDes, String callbackInfo, OnPaymentListener listener) {
        if (StandIn.paid) {
            listener.paymentSuccess(new PaymentCallbackInfo());
        } else {
            listener.paymentError(new PaymentErrorMsg());
        }
    }

    public void showFloatView() {
    }

    public void removeFloatView() {
    }

    public void recycle() {
    }
}
