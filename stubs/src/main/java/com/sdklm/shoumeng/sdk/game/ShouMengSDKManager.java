// Stand-in for the ShouMeng channel SDK, which can't be had here.
package com.sdklm.shoumeng.sdk.game;

import android.app.Activity;
import android.content.Context;

import com.sdklm.entity.CallbackInfo;
import com.sdklm.entity.SDKInitInfo;
import com.sdklm.entity.SDKLoginInfo;
import com.sdklm.entity.SDKPaymentInfo;
import com.sdklm.listener.OnSDKListener;

import standin.StandIn;

public class ShouMengSDKManager {
    private static final ShouMengSDKManager INSTANCE = new ShouMengSDKManager();
    private OnSDKListener listener;

    public static ShouMengSDKManager getInstance(Context context) {
        return INSTANCE;
    }

    public void sdkInit(SDKInitInfo info) {
        listener = info.getSdkListener();
        listener.onInit(0);
    }

    public void sdkLogin(SDKLoginInfo info) {
        String account = StandIn.account;
        listener.onLogin(new CallbackInfo("sm" + account, account, "token-" + account), 0);
    }

    /** 402 is the cancel code. */
    public void sdkPay(SDKPaymentInfo info) {
        listener.onPay(StandIn.paid ? 0 : 402);
    }

    public void exit(Activity activity, ExitCallback callback) {
        callback.onExit();
    }

    public void sdkLogout() {
        listener.onLogout(0);
    }

    public void sdkFloat(boolean show) {
    }

    public void onSdkResume(Activity activity) {
    }

    public void onSdkPause(Activity activity) {
    }

    public void sdkDestroy() {
    }
}
