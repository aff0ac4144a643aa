// Stand-in for the Ewan channel SDK, which can't be had here.
package cn.ewan.supersdk.open;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import standin.StandIn;

public class SuperPlatform {
    private static final SuperPlatform instance = new SuperPlatform();
    private String appId;
    private SuperLoginListener loginListener;

    public static SuperPlatform getInstance() {
        return instance;
    }

    public void init(Activity activity, InitInfo info, SuperInitListener listener) {
        appId = info.appId;
        listener.onSuccess();
    }

    public void login(Activity activity, SuperLoginListener listener) {
        loginListener = listener;
        listener.onLoginSuccess(signedIn());
    }

    private SuperLogin signedIn() {
        return new SuperLogin("ewan_" + StandIn.account + "_" + appId, StandIn.account,
                "token-" + StandIn.account + "-" + appId);
    }

    public void pay(Activity activity, PayInfo info, SuperPayListener listener) {
        if (StandIn.paid) {
            listener.onComplete();
        } else {
            listener.onCancel();
        }
    }

    /** The stand-in has no exit dialog of its own: it reports the exit as confirmed. */
    public void logout(Activity activity, SuperLogoutListener listener) {
        listener.onGameExit();
    }

    public void exit(Activity activity) {
    }

    /** A signed-in account can be switched; the switch signs in StandIn.account again. */
    public boolean isHasSwitchAccount() {
        return loginListener != null;
    }

    public void switchAccount(Activity activity) {
        loginListener.onSwitchAccountSuccess(signedIn());
    }

    public void collectData(Activity activity, CollectInfo info) {
    }

    public void onCreate(Activity activity) {
    }

    public void onDestroy(Activity activity) {
    }

    public void onNewIntent(Activity activity, Intent intent) {
    }

    public void onPause(Context context) {
    }

    public void onRestart(Context context) {
    }

    public void onResume(Context context) {
    }

    public void onStart(Context context) {
    }

    public void onStop(Context context) {
    }
}
