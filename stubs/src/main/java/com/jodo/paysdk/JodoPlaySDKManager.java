// Stand-in for the jodo channel SDK, which can't be had here.
package com.jodo.paysdk;

import android.app.Activity;

import com.jodo.paysdk.interfaces.InitCallbackListener;
import com.jodo.paysdk.interfaces.LoginCallbackListener;
import com.jodo.paysdk.interfaces.OrderCallbackListener;
import com.jodo.paysdk.interfaces.RoleLoadCallbackListener;
import com.jodo.paysdk.model.JodoPayInfo;

import standin.StandIn;

public class JodoPlaySDKManager {
    private static String userId;

    public static void initSDK(Activity activity, InitCallbackListener listener) {
        userId = null;
        listener.onSdkInitFinished(0, "init success");
    }

    public static boolean isLogin(Activity activity) {
        return userId != null;
    }

    public static void showLoginView(Activity activity, LoginCallbackListener listener) {
        userId = "jodo-" + StandIn.account;
        listener.onLoginCallback(0, userId, "session-" + StandIn.account);
    }

    public static void showChangeAccountView(Activity activity, LoginCallbackListener listener) {
        showLoginView(activity, listener);
    }

    public static void showPayView(Activity activity, JodoPayInfo payInfo, OrderCallbackListener listener) {
        listener.onOrderCallback(null, StandIn.paid ? 3 : 4, StandIn.paid ? "paid" : "not paid");
    }

    public static void onRoleLoaded(Activity activity, String serverId, String serverName, String roleName,
                                    int roleLevel, RoleLoadCallbackListener listener) {
    }
}
