// Stand-in for the Dangle channel SDK, which can't be had here.
package com.downjoy;

import android.app.Activity;
import android.content.Context;

import standin.StandIn;

/** Callbacks get 2000 on success, 2001 on failure and 2002 on cancel. */
public class Downjoy {
    private static Downjoy instance;
    private final String appId;
    private final String appKey;
    private LogoutListener logoutListener;

    private Downjoy(String appId, String appKey) {
        this.appId = appId;
        this.appKey = appKey;
    }

    public static Downjoy getInstance(Context context, String merchantId, String appId, String serverSeqNum,
                                      String appKey, CallbackListener initListener) {
        instance = new Downjoy(appId, appKey);
        initListener.callback(2000, null);
        return instance;
    }

    public static Downjoy getInstance() {
        return instance;
    }

    public void setInitLocation(int location) {
    }

    public void showDownjoyIconAfterLogined(boolean show) {
    }

    public void setLogoutListener(LogoutListener listener) {
        this.logoutListener = listener;
    }

    public void openLoginDialog(Activity activity, CallbackListener listener) {
        String umid = appId + "-" + Integer.toHexString((appKey + ":" + StandIn.account).hashCode());
        listener.callback(2000, new LoginInfo(umid, StandIn.account, "token-" + umid));
    }

    public void openPaymentDialog(Activity activity, float yuan, String productName, String productDescription,
                                  String gameOrderId, String gameName, String roleName, CallbackListener listener) {
        listener.callback(StandIn.paid ? 2000 : 2002, gameOrderId);
    }

    public void openExitDialog(Activity activity, CallbackListener listener) {
        listener.callback(2000, null);
    }

    public void logout(Activity activity) {
        if (logoutListener != null) {
            logoutListener.onLogoutSuccess();
        }
    }

    public void resume(Activity activity) {
    }

    public void pause() {
    }

    public void destroy() {
    }
}
