// Stand-in for the yyhui channel SDK, which can't be had here.
package com.appchina.usersdk;

import android.app.Activity;
import android.content.Intent;

/** The splash ends at once; login opens YYHLoginActivity, which signs in standin.StandIn.account. */
public class AccountManager {
    static CallBackListener loginListener;
    static Account current;

    public static void initSetting(Activity activity) {
    }

    public static void openYYHSplash(Activity activity, int orientation, int millis, SplashListener listener) {
        listener.onAnimOver();
    }

    public static void openYYHLoginActivity(Activity activity, int orientation, CallBackListener listener, boolean autoLogin) {
        loginListener = listener;
        activity.startActivity(new Intent(activity, YYHLoginActivity.class));
    }

    public static boolean isLogin(Activity activity) {
        return current != null;
    }
}
