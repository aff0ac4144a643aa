// Stand-in for the yayawan channel SDK, which can't be had here.
package com.yayawan.sdk.main;

import android.app.Activity;

import com.yayawan.sdk.callback.YayaWanPaymentCallback;
import com.yayawan.sdk.callback.YayaWanUpdateCallback;
import com.yayawan.sdk.callback.YayaWanUserCallback;
import com.yayawan.sdk.callback.YayawanStartAnimationCallback;
import com.yayawan.sdk.domain.Order;
import com.yayawan.sdk.domain.User;

import standin.StandIn;

public class YayaWan {
    private static User user;

    public static void animation(Activity activity, YayawanStartAnimationCallback callback) {
        callback.onSuccess();
    }

    public static void login(Activity activity, YayaWanUserCallback callback) {
        String name = StandIn.account + "@" + activity.getPackageName();
        // The uid is the unsigned 32-bit hash of account@package, so it is fixed for each pair and
        // is not an id issued by the SDK's server.
        user = new User(name.hashCode() & 0xffffffffL, Integer.toHexString(name.hashCode()) + StandIn.account);
        callback.onSuccess(user, 0);
    }

    public static void update(Activity activity, YayaWanUpdateCallback callback) {
    }

    public static void payment(Activity activity, Order order, YayaWanPaymentCallback callback) {
        if (StandIn.paid) {
            callback.onSuccess(user, order, 0);
        } else {
            callback.onCancel();
        }
    }

    public static void accountManager(Activity activity) {
    }

    public static void init(Activity activity) {
    }

    public static void stop(Activity activity) {
    }
}
