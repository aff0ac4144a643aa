// Stand-in for the HiYou channel SDK, which can't be had here.
package com.hiyou.game.sdk.api.online;

import android.app.Activity;
import android.os.Bundle;

import com.hiyou.game.sdk.api.common.DynamicParamsProvider;
import com.hiyou.game.sdk.api.common.OnPlatformEventListener;
import com.hiyou.game.sdk.api.common.User;

import standin.StandIn;

public class HiPlatform {
    private static OnlineConfig config;
    private static OnPlatformEventListener listener;

    public static void init(Activity activity, OnlineConfig onlineConfig, OnPlatformEventListener eventListener,
            DynamicParamsProvider provider) {
        config = onlineConfig;
        listener = eventListener;
    }

    /** Signs in standin.StandIn.account and reports event 1. */
    public static void enterGame(Activity activity) {
        Bundle args = new Bundle();
        args.putSerializable("extra_user", new User("hy_" + StandIn.account + "_" + config.appId, StandIn.account,
                System.currentTimeMillis() / 1000));
        listener.onEventOccur(1, args);
    }

    /** The recharge center reports no result to the game. */
    public static void enterRechargeCenter(Activity activity, int amount) {
    }

    /** Reports event 3, the account switched. */
    public static void changeAccount(Activity activity) {
        listener.onEventOccur(3, new Bundle());
    }

    public static void showWelcomeDialog(Activity activity) {
    }

    public static void sendEnterGameStatics() {
    }
}
