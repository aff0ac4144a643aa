// Stand-in for the Gfan channel SDK, which can't be had here.
package com.mappn.sdk;

import android.app.Activity;

import com.mappn.sdk.gfanpay.GfanPay;
import com.mappn.sdk.gfanpay.GfanPayResult;
import com.mappn.sdk.init.InitControl;
import com.mappn.sdk.uc.LoginControl;
import com.mappn.sdk.uc.LoginResult;

import standin.StandIn;

public class Gfan {
    public static void init(Activity activity, InitControl.Listener listener) {
        listener.onComplete();
    }

    public static void login(Activity activity, LoginControl.Listener listener) {
        String user = StandIn.account;
        listener.onComplete(new LoginResult(LoginResult.Type.Common, "gfan_" + user,
                user, "token-" + user + "-" + activity.getPackageName()));
    }

    /** Success when paid, else UserBreak (the player left the payment). */
    public static void pay(Activity activity, String orderId, int amount, String productName, String description,
            String extra, GfanPay.Listener listener) {
        listener.onComplete(new GfanPayResult(StandIn.paid ? GfanPayResult.Status.Success : GfanPayResult.Status.UserBreak));
    }
}
