// Stand-in for the xunlei channel SDK, which can't be had here.
package com.xunlei.niux.mobilegame.sdk.platform;

import android.app.Activity;

import com.xunlei.niux.mobilegame.sdk.listener.NiuxMobileGameListener;
import com.xunlei.niux.mobilegame.sdk.vo.User;

import standin.StandIn;

public class NiuxMobileGame {
    private static final NiuxMobileGame instance = new NiuxMobileGame();
    private String appId;
    private NiuxMobileGameListener listener;

    public static NiuxMobileGame getInstance() {
        return instance;
    }

    public void initMobileGame(String appId, String gameName, int rate, String coinName, String channel,
            String appKey, NiuxMobileGameListener listener, Activity activity) {
        this.appId = appId;
        this.listener = listener;
        listener.onSDKInitialized(200);
    }

    public void login(Activity activity) {
        listener.onLoginFinish(0, new User(appId + "_" + StandIn.account, StandIn.account));
    }

    public void logout(Activity activity) {
        listener.onLogout();
    }

    public void chargeCenter(Activity activity, String roleId, String serverId, int amount, String extra) {
        listener.onChargeStart(0, null, null);
        // The outcome comes from StandIn.paid alone, 0 when set and -1 otherwise, not from a
        // charge made through the channel SDK.
        listener.onChargeFinish(StandIn.paid ? 0 : -1, null, null);
    }

    public void createFloatView(Activity activity) {
    }

    public void destoryFloatView(Activity activity) {
    }
}
