// Stand-in for the 44755 (ledi) channel SDK, which can't be had here.
package com.ledi.util;

import android.app.Activity;

import com.ledi.floatwindow.util.FloatView.KeyBackListener;

import standin.StandIn;

public class Operate {
    private static String game;
    private static CallbackListener callback;

    public static void init(Activity activity, String gameId, String packageName, String mainActivity,
                            CallbackListener callbackListener, LoadPayCallBackLinstener loadPayListener) {
        game = gameId;
        callback = callbackListener;
        Conet.sid = null;
        callback.init(true);
    }

    public static void startMain(Activity activity) {
        Conet.sid = "sid-" + StandIn.account + "-" + game;
        callback.loginReback(Conet.sid, StandIn.account);
    }

    public static void payMoney(Activity activity, String sid, int amount, String callbackInfo, PayCallBack payCallBack) {
        if (StandIn.paid) {
            payCallBack.paySuccess(callbackInfo, amount);
        } else {
            payCallBack.payFail("not paid");
        }
    }

    public static void showFloatView(Activity activity, int x, int y, boolean show) {
    }

    public static void showFloatView(Activity activity, int x, int y, boolean show, KeyBackListener listener) {
    }

    public static void destoryFloatView(Activity activity) {
    }
}
