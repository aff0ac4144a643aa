// Stand-in for the Muzhiwan channel SDK, which can't be had here.
package com.muzhiwan.sdk.core;

import android.app.Activity;

import com.muzhiwan.sdk.core.callback.MzwGiftCodeCallback;
import com.muzhiwan.sdk.core.callback.MzwInitCallback;
import com.muzhiwan.sdk.core.callback.MzwLoignCallback;
import com.muzhiwan.sdk.core.callback.MzwPayCallback;
import com.muzhiwan.sdk.service.MzwOrder;

import standin.StandIn;

/** Result codes: 1 success; login 4 cancel; pay 0 failed. */
public class MzwSdkController {
    private static final MzwSdkController INSTANCE = new MzwSdkController();
    private String packageName = "";

    public static MzwSdkController getInstance() {
        return INSTANCE;
    }

    public void doUpdateAuto(int mode) {
    }

    public void init(Activity activity, int orientation, boolean autoLogin, MzwInitCallback callback) {
        packageName = activity.getPackageName();
        callback.onResult(1, "init");
    }

    /** Signs in StandIn.account; the message is its token. */
    public void doLogin(MzwLoignCallback callback) {
        callback.onResult(1, "token-" + packageName + "-" + StandIn.account);
    }

    public void doLogout() {
    }

    /** Unpaid unless StandIn.paid. */
    public void doPay(MzwOrder order, MzwPayCallback callback) {
        callback.onResult(StandIn.paid ? 1 : 0, order);
    }

    /** No code is valid here. */
    public void doPostGiftCode(String code, MzwGiftCodeCallback callback) {
        callback.onResult(0, "invalid");
    }

    public void destory() {
    }
}
