// Stand-in for the Mango channel SDK, which can't be had here.
package com.hunantv.imgo.activity.sdk;

import android.app.Activity;

import com.hunantv.imgo.activity.sdk.bean.OrderInfo;
import com.hunantv.imgo.activity.sdk.bean.PaymentInfo;
import com.hunantv.imgo.activity.sdk.bean.UserInfo;
import com.hunantv.imgo.activity.sdk.interfac.LoginCallBack;
import com.hunantv.imgo.activity.sdk.interfac.LogoutCallBack;
import com.hunantv.imgo.activity.sdk.interfac.PayCallBack;
import com.hunantv.imgo.activity.sdk.interfac.SwitchAccountCallBack;

import standin.StandIn;

public class HunanTVSDK {
    private static final HunanTVSDK INSTANCE = new HunanTVSDK();
    private String appId = "";

    public static HunanTVSDK getInstance() {
        return INSTANCE;
    }

    public void init(Activity activity, String appId, String appKey) {
        this.appId = appId;
    }

    private UserInfo user() {
        String account = StandIn.account;
        return new UserInfo(account, account, "mg" + appId + "_" + account, "ticket-" + appId + "-" + account);
    }

    /** Signs in StandIn.account. */
    public void login(Activity activity, LoginCallBack callBack) {
        callBack.loginSuccess(user());
    }

    /** Signs in StandIn.account again. */
    public void switchAccount(Activity activity, SwitchAccountCallBack callBack) {
        callBack.switchAccountSuccess(user());
    }

    public void logout(Activity activity, LogoutCallBack callBack) {
        callBack.logoutSuccess();
    }

    /** Unpaid (cancelled) unless StandIn.paid. */
    public void pay(Activity activity, PaymentInfo info, PayCallBack callBack) {
        if (StandIn.paid) {
            callBack.paySuccess(new OrderInfo());
        } else {
            callBack.cancel();
        }
    }

    public void onResume(Activity activity) {
    }

    public void onPause(Activity activity) {
    }

    public void onDestory(Activity activity) {
    }
}
