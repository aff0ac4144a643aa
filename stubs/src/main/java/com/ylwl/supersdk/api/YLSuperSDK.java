// Stand-in for the YouLong channel SDK, which can't be had here.
package com.ylwl.supersdk.api;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.ylwl.supersdk.callback.YLAuthCallBack;
import com.ylwl.supersdk.callback.YLExitCallBack;
import com.ylwl.supersdk.callback.YLLoginCallBack;
import com.ylwl.supersdk.callback.YLLogoutCallBack;
import com.ylwl.supersdk.callback.YLPayCallBack;
import com.ylwl.supersdk.model.params.PayParams;
import com.ylwl.supersdk.model.params.UserInfo;

import standin.StandIn;

public class YLSuperSDK {
    private static YLLogoutCallBack logoutCallBack;

    public static void auth(Activity activity, String authKey, YLAuthCallBack callBack) {
        // Auth succeeds at once whatever the key, so onAuthFailed is never called here.
        callBack.onAuthSuccess();
    }

    public static void registerLogoutCallBack(YLLogoutCallBack callBack) {
        logoutCallBack = callBack;
    }

    /** Signs in StandIn.account. */
    public static void login(Activity activity, YLLoginCallBack callBack) {
        callBack.onLoginSuccess(new UserInfo(StandIn.account, "yl-token-" + StandIn.account));
    }

    /** Reports through the registered logout callback, if any. */
    public static void logoutAccount() {
        if (logoutCallBack != null) {
            logoutCallBack.onLogout();
        }
    }

    /** Unpaid (cancelled) unless StandIn.paid. */
    public static void pay(Activity activity, PayParams params, YLPayCallBack callBack) {
        if (StandIn.paid) {
            callBack.onPaySuccess();
        } else {
            callBack.onPayCancel();
        }
    }

    /** The stand-in has no exit dialog of its own: it reports the exit as confirmed. */
    public static void exit(Activity activity, YLExitCallBack callBack) {
        callBack.onExit();
    }

    public static void setUserGameRole(Activity activity, String roleName, String serverName, String roleLevelName,
            String roleId, int level) {
    }

    public static void appAttachBaseContext(Context context) {
    }

    public static void appOnCreate(Application application) {
    }

    public static void onCreate(Activity activity) {
    }

    public static void onStart(Activity activity) {
    }

    public static void onRestart(Activity activity) {
    }

    public static void onResume(Activity activity) {
    }

    public static void onPause(Activity activity) {
    }

    public static void onStop(Activity activity) {
    }

    public static void onDestroy(Activity activity) {
    }

    public static void onNewIntent(Activity activity, Intent intent) {
    }

    public static void onActivityResult(Activity activity, int requestCode, int resultCode, Intent intent) {
    }
}
