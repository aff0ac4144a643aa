// Stand-in for the Huanliu channel SDK, which can't be had here.
package com.zhiyou.proxy;

import android.app.Activity;

import com.zhiyou.common.OmnExitListener;
import com.zhiyou.common.OmnInitListener;
import com.zhiyou.common.OmnLoginListener;
import com.zhiyou.common.OmnPayListener;
import com.zhiyou.common.OmnResumeListener;
import com.zhiyou.common.PayData;
import com.zhiyou.common.SdkData;
import com.zhiyou.common.UserData;

import standin.StandIn;

public class SdkProxy {
    private static final SdkProxy instance = new SdkProxy();
    private String packageName;
    /**
     * The user is empty until login, and is emptied again by logout.
     */
    private UserData user = new UserData("", "", "");

    public static SdkProxy getInstance() {
        return instance;
    }

    public void init(Activity activity, OmnInitListener listener) {
        packageName = activity.getPackageName();
        listener.onFinished(1);
    }

    public void login(Activity activity, String role, OmnLoginListener listener) {
        user = new UserData("hl_" + StandIn.account, "plat_" + StandIn.account,
                "ticket-" + StandIn.account + "-" + packageName);
        listener.onFinished(1, "ok");
    }

    public UserData getUserData() {
        return user;
    }

    public SdkData getSdkData() {
        return new SdkData("hl-" + packageName);
    }

    public void pay(Activity activity, PayData payData, OmnPayListener listener) {
        // Flag 2 counts as not paid under OmnPayListener, and the choice rests on StandIn.paid
        // alone, not on a real payment.
        listener.onFinished(StandIn.paid ? 1 : 2, StandIn.paid ? "paid" : "cancel");
    }

    /** The stand-in has no exit dialog: it reports the exit as chosen. */
    public void onExit(Activity activity, OmnExitListener listener) {
        listener.onFinished(1, "exit");
    }

    public void logout(Activity activity) {
        user = new UserData("", "", "");
    }

    public void showbar(Activity activity, boolean show) {
    }

    public void onResume(Activity activity, OmnResumeListener listener) {
    }

    public void onPause(Activity activity) {
    }

    public void onStop(Activity activity) {
    }
}
