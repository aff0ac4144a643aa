// Stand-in for the Anfeng channel SDK, which can't be had here.
package com.anfeng.pay;

import android.app.Activity;

import com.anfeng.pay.entity.CPInfo;
import com.anfeng.pay.entity.OrderInfo;
import com.anfeng.pay.inter.LoginCallback;
import com.anfeng.pay.inter.LogoutCallback;
import com.anfeng.pay.inter.PayCallback;

import standin.StandIn;

public class AnFengPaySDK {
    private static final AnFengPaySDK instance = new AnFengPaySDK();
    private String appKey = "";

    public static AnFengPaySDK getInstance() {
        return instance;
    }

    public void checkGameUpdate(Activity activity) {
    }

    public void init(Activity activity, CPInfo info) {
        appKey = info.getAppKey();
    }

    public void anfanLogin(Activity activity, LoginCallback callback) {
        String account = StandIn.account;
        callback.onLoginSuccess("sid-" + Integer.toHexString((appKey + ":" + account).hashCode()), appKey + "-" + account, account);
    }

    public void anFanPay(Activity activity, OrderInfo order, String notifyUrl, PayCallback callback) {
        if (StandIn.paid) {
            callback.onPaySuccess(order.getOrderId());
        } else {
            callback.onPayCancel();
        }
    }

    public void anfanLogout(Activity activity, LogoutCallback callback) {
        callback.onLogoutSuccess();
    }

    public void setRoleData(Activity activity, String roleId, String roleName, String roleLevel, String serverId, String serverName) {
    }

    public void addFloatBall(Activity activity) {
    }
}
