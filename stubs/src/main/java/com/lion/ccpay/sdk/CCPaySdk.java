// Stand-in for the CCPay channel SDK, which can't be had here.
package com.lion.ccpay.sdk;

import android.app.Activity;

import standin.StandIn;

/** Pay results: 200 paid, 201 failed. */
public class CCPaySdk {
    private static final CCPaySdk instance = new CCPaySdk();
    private String packageName = "";
    private OnLoginOutAction loginOutAction;

    public static CCPaySdk getInstance() {
        return instance;
    }

    public void init(Activity activity) {
        packageName = activity.getPackageName();
    }

    public void setOnLoginOutAction(OnLoginOutAction action) {
        this.loginOutAction = action;
    }

    public void setOnAccountPwdChangeListener(OnAccountPwdChangeListener listener) {
    }

    public void login(OnLoginCallBack callBack) {
        login(true, callBack);
    }

    public void login(boolean auto, OnLoginCallBack callBack) {
        String userId = "cc" + Integer.toHexString((packageName + ":" + StandIn.account).hashCode());
        callBack.onLoginSuccess(userId, StandIn.account, "token-" + userId);
    }

    public void pay(String productId, String orderId, OnPayListener listener) {
        listener.onPayResult(StandIn.paid ? 200 : 201, orderId, StandIn.paid ? "支付成功" : "支付失败");
    }

    public void onLogOutApp() {
        if (loginOutAction != null) {
            loginOutAction.onLoginOut();
        }
    }
}
