// Stand-in for the BaiNa channel SDK, which can't be had here.
package com.baina.sdk;

import android.app.Activity;

import com.baina.sdk.entity.BNSDKOrderResult;

import standin.StandIn;

public class BNSDK {
    private static final BNSDK instance = new BNSDK();
    private String packageName = "";

    public static BNSDK getInstance() {
        return instance;
    }

    public void init(Activity activity) {
        packageName = activity.getPackageName();
    }

    public void setOrientation(int orientation) {
    }

    public void login(Activity activity, OnBNSDKListener listener) {
        int userId = 10000 + Math.abs((packageName + ":" + StandIn.account).hashCode() % 90000);
        listener.OnLoginFinish(userId, "登录成功", "session-" + userId);
    }

    /** Returns 0 once the order is handed to the pay screen; the outcome goes to the listener. */
    public int order(Activity activity, String orderId, String productName, int yuan, String extra, String notifyUrl,
                     OnBNSDKListener listener) {
        listener.OnOrderApply(orderId);
        if (StandIn.paid) {
            listener.OnOrderFinish(100, new BNSDKOrderResult(orderId, "standin", yuan + "", "成功"));
        } else {
            listener.OnOrderCancel(orderId);
        }
        return 0;
    }
}
