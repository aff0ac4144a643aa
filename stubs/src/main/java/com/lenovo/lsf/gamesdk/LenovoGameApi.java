// Stand-in for the lenovo channel SDK, which can't be had here.
package com.lenovo.lsf.gamesdk;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

import standin.StandIn;

public class LenovoGameApi {
    private static String realm;

    public interface IAuthResult {
        void onFinished(boolean flag, String token);
    }

    public interface IPayResult {
        void onPayResult(int resultCode, String msg, String orderInfo);
    }

    public interface IQuitCallback {
        void onFinished(String result);
    }

    public static class GamePayRequest {
        private final Map<String, Object> params = new HashMap<String, Object>();

        public void addParam(String key, Object value) {
            params.put(key, value);
        }
    }

    public static void doInit(Activity activity, String appId) {
        realm = appId;
    }

    public static void doAutoLogin(Activity activity, IAuthResult result) {
        result.onFinished(true, "st-" + StandIn.account + "-" + realm);
    }

    public static void doPay(Activity activity, String appKey, GamePayRequest request, IPayResult result) {
        if (StandIn.paid) {
            result.onPayResult(1001, "paid", null);
        } else {
            result.onPayResult(1003, "cancelled", null);
        }
    }

    public static void doQuit(Activity activity, IQuitCallback callback) {
        callback.onFinished("quit");
    }
}
