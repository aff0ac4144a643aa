// Stand-in for the zysc channel's pay SDK, which can't be had here.
package com.zhuoyou.pay.sdk;

import android.app.Activity;

import com.zhuoyou.pay.sdk.entity.PayParams;
import com.zhuoyou.pay.sdk.listener.ZYInitListener;
import com.zhuoyou.pay.sdk.listener.ZYRechargeListener;

import standin.StandIn;

public class ZYGameManager {
    public static void init(Activity activity, ZYInitListener listener) {
        listener.iniSuccess();
    }

    /** Succeeds only when StandIn.paid is set. */
    public static void pay(PayParams params, Activity activity, ZYRechargeListener listener) {
        if (StandIn.paid) {
            listener.success(params, null);
        } else {
            listener.fail(params, "not paid");
        }
    }
}
