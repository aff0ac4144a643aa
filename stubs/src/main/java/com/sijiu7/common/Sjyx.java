// Stand-in for the Sijiu channel SDK, which can't be had here.
package com.sijiu7.common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.sijiu7.pay.PayListener;
import com.sijiu7.pay.SjyxPaymentInfo;
import com.sijiu7.user.LoginInfo;
import com.sijiu7.user.LoginListener;
import com.sijiu7.user.UserListener;

import standin.StandIn;

public class Sjyx {
    /** The app id given to initInterface. */
    private static int appId;

    public static void onCreate(Activity activity) {
    }

    public static void startWelcomanie(Activity activity) {
    }

    public static void applicationInit(Activity activity) {
    }

    public static void initInterface(Activity activity, int appId, String appKey, String agent, boolean landscape,
            InitListener listener) {
        Sjyx.appId = appId;
        listener.Success("init " + appId);
    }

    public static void setUserListener(UserListener listener) {
    }

    public static void login(Activity activity, LoginInfo info, LoginListener listener) {
        String account = StandIn.account;
        listener.loginSuccess(appId + "_" + account, account, "token-" + appId + "-" + account);
    }

    public static void payment(Activity activity, SjyxPaymentInfo info, PayListener listener) {
        if (StandIn.paid) {
            listener.paySuccess("paid");
        } else {
            listener.payFail("cancel");
        }
    }

    public static void setExtData(Context context, String agent, String dataType, String roleId, String roleName,
            String roleLevel, String serverId, String serverName, String money, String vipLevel, String party) {
    }

    public static void onDestroy(Activity activity) {
    }

    public static void exit(Activity activity) {
    }

    public static void applicationDestroy(Activity activity) {
    }

    public static void onstop(Activity activity) {
    }

    public static void onResume(Activity activity) {
    }

    public static void onPause(Activity activity) {
    }

    public static void onRestart(Activity activity) {
    }

    public static void onNewIntent(Intent intent) {
    }

    public static void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
    }
}
