// Stand-in for the lb channel SDK, which can't be had here.
package com.lb.sdk.plugin;

import com.lb.sdk.LBSDK;
import com.lb.sdk.bean.PayParams;
import com.lb.sdk.bean.Response;

import standin.StandIn;

/** Answers the SDK listener: 1 when paid, else 0. */
public class LBPay {
    private static final LBPay instance = new LBPay();

    public static LBPay getInstance() {
        return instance;
    }

    public void pay(PayParams params) {
        LBSDK.getInstance().getListener().onPayResult(new Response(StandIn.paid ? 1 : 0));
    }
}
