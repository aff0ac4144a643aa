// Stand-in for the Sogou channel SDK, which can't be had here.
package com.sogou.gamecenter.sdk;

import android.app.Activity;

import com.sogou.gamecenter.sdk.bean.SogouGameConfig;
import com.sogou.gamecenter.sdk.bean.UserInfo;
import com.sogou.gamecenter.sdk.listener.InitCallbackListener;
import com.sogou.gamecenter.sdk.listener.OnExitListener;
import com.sogou.gamecenter.sdk.listener.PayCallbackListener;
import com.sogou.gamecenter.sdk.listener.SwitchUserListener;
import com.sogou.gamecenter.sdk.views.FloatMenu;

import java.util.Map;

import standin.StandIn;

public class SogouGamePlatform {
    private static final SogouGamePlatform INSTANCE = new SogouGamePlatform();
    private SogouGameConfig config = new SogouGameConfig();

    public static SogouGamePlatform getInstance() {
        return INSTANCE;
    }

    public void prepare(Activity activity, SogouGameConfig config) {
        this.config = config;
    }

    public void openLogInfo() {
    }

    public void init(Activity activity, InitCallbackListener listener) {
        listener.initSuccess();
    }

    public FloatMenu createFloatMenu(Activity activity, boolean show) {
        return new FloatMenu();
    }

    /** The account that the stand-in signs in, for the game id given to prepare. */
    private UserInfo signedInUser() {
        long userId = Math.abs((config.gid + ":" + StandIn.account).hashCode());
        return new UserInfo(userId, "session-" + config.appKey + "-" + StandIn.account);
    }

    public void switchUser(Activity activity, SwitchUserListener listener) {
        listener.switchSuccess(0, signedInUser());
    }

    public void pay(Activity activity, Map<String, Object> params, PayCallbackListener listener) {
        String appData = String.valueOf(params.get("app_data"));
        if (StandIn.paid) {
            listener.paySuccess("sogou-" + appData, appData);
        } else {
            listener.payFail(-1, null, appData);
        }
    }

    public void exit(OnExitListener listener) {
        listener.onCompleted();
    }

    public void onTerminate() {
    }
}
