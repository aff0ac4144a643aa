// Stand-in for the ShunWang channel SDK, which can't be had here.
package com.shunwang.sdk.game.main;

import android.app.Activity;

import com.shunwang.sdk.game.entity.PayData;
import com.shunwang.sdk.game.listener.OnLoginResponseListener;
import com.shunwang.sdk.game.listener.OnPayResponseListener;
import com.shunwang.sdk.game.listener.OnSplashListener;

import standin.StandIn;

public class SWSDKUtils {
    private static final SWSDKUtils INSTANCE = new SWSDKUtils();
    private OnLoginResponseListener loginListener;

    public static SWSDKUtils getInstance() {
        return INSTANCE;
    }

    public void startSplash(Activity activity, OnSplashListener listener) {
        listener.onSpalashFinished();
    }

    public void login(Activity activity, String siteId, String gameId, String secretKey, String rsaKey,
            OnLoginResponseListener listener) {
        loginListener = listener;
        listener.onLoginSucceed("guid-" + siteId + "-" + gameId + "-" + StandIn.account, "sw" + StandIn.account);
    }

    public void setSession(Activity activity, String accessToken, String refreshToken, String guid) {
    }

    public void pay(Activity activity, PayData payData, OnPayResponseListener listener) {
        if (StandIn.paid) {
            listener.onPaySucceed();
        } else {
            listener.onPayFailed(-1);
        }
    }

    public void logout(Activity activity) {
        if (loginListener != null) {
            loginListener.onLogOutSucceed();
        }
    }

    public void showFloatingView(Activity activity) {
    }

    public void hideFloatingView(Activity activity) {
    }
}
