// Stand-in for the QMZS channel SDK, which can't be had here.
package com.qmzs.sdk;

import android.app.Activity;

import com.qmzs.sdk.iface.IResponse;
import com.qmzs.sdk.info.GameBill;
import com.qmzs.sdk.info.GameParam;
import com.qmzs.sdk.info.OrderInfo;
import com.qmzs.sdk.info.UserInfo;

import standin.StandIn;

public class QMGameSdk {
    private static final QMGameSdk instance = new QMGameSdk();
    private String packageName;

    public static QMGameSdk getInstance() {
        return instance;
    }

    public void init(Activity activity, GameParam param, IResponse response) {
        packageName = activity.getPackageName();
        response.onResponse(200, "init", null);
    }

    public void setUserChangeResponse(IResponse response) {
    }

    public void login(IResponse response) {
        response.onResponse(300, "login", user());
    }

    public void switchAccount(IResponse response) {
        response.onResponse(300, "switch", user());
    }

    public void pay(GameBill bill, IResponse response) {
        if (StandIn.paid) {
            response.onResponse(400, "paid", new OrderInfo());
        } else {
            response.onResponse(401, "unpaid", new OrderInfo());
        }
    }

    public void destroySDK(Activity activity, IResponse response) {
        response.onResponse(500, "exit", null);
    }

    public void openFloatView() {
    }

    public void closeFloatView() {
    }

    public void onResume(Activity activity) {
    }

    public void onPause(Activity activity) {
    }

    private UserInfo user() {
        return new UserInfo(packageName + "-" + StandIn.account, StandIn.account, "sid-" + StandIn.account);
    }
}
