// Stand-in for the uucun channel SDK, which can't be had here.
package com.uucun.android.passport.openApi;

import android.app.Activity;
import android.app.Application;

import standin.StandIn;

public class SdkOpenApi {
    private static UserInfo user;

    public static class UserInfo {
        public String uuptid;
        public String nickName;
        public String accessToken;
    }

    public static void initSdk(Application application) {
    }

    public static void sdkStart() {
    }

    public static void openPassportSdk(Activity activity, SdkCallback callback) {
        user = new UserInfo();
        user.uuptid = "uu" + Integer.toHexString(StandIn.account.hashCode());
        user.nickName = StandIn.account;
        user.accessToken = StandIn.account + ":" + activity.getPackageName();
        callback.onResult(true);
    }

    public static boolean isLogined() {
        return user != null;
    }

    public static UserInfo getUserInfo() {
        return user;
    }

    public static void showFloatButton(SdkCallback callback) {
    }

    public static void restoreFloatState() {
    }

    public static void hideFloatButton(boolean remove) {
    }
}
