// Stand-in for the Sina channel SDK, which can't be had here.
package com.weibo.game.sdk;

import android.app.Activity;

import standin.StandIn;

public class WeiboGameSDKAPI {
    public static void init(Activity activity) {
    }

    public static void login(Activity activity, LoginCallback callback) {
        callback.onSuccess("wb" + StandIn.account, "token-" + activity.getPackageName() + "-" + StandIn.account);
    }

    public static void pay(Activity activity, int amount, String name, String desc, String extra, PayCallback callback) {
        if (StandIn.paid) {
            callback.onSuccess("paid");
        } else {
            callback.onFail("cancel");
        }
    }

    public static void exit(Activity activity, ExitCallback callback) {
        callback.onExit();
    }

    public static void logout(Activity activity) {
    }
}
