// Stand-in for the kugou channel SDK, which can't be had here.
package com.kugou.game.sdk.api.online;

import android.app.Activity;
import android.os.Bundle;

import com.kugou.game.sdk.api.common.KGPayInfo;
import com.kugou.game.sdk.api.common.OnExitListener;
import com.kugou.game.sdk.api.common.OnPlatformEventListener;
import com.kugou.game.sdk.api.common.User;

import standin.StandIn;

public class KGPlatform {
    private static OnlineConfig config;
    private static OnPlatformEventListener listener;
    private static User user;

    public static void init(Activity activity, OnlineConfig onlineConfig, OnPlatformEventListener eventListener) {
        config = onlineConfig;
        listener = eventListener;
        user = null;
    }

    public static void setDebugMode(boolean debug) {
    }

    /** Signs the stand-in account in and reports it as event 1. */
    public static void enterGame(Activity activity) {
        long now = System.currentTimeMillis() / 1000;
        user = new User(StandIn.account, StandIn.account + "@" + config.getAppId(), now,
                "token-" + StandIn.account + "-" + config.getMerchantId() + "-" + now);
        Bundle bundle = new Bundle();
        bundle.putSerializable("extra_user", user);
        listener.onEventOccur(0x01, bundle);
    }

    public static User getCurrentUser() {
        return user;
    }

    public static void enterRechargeCenter(Activity activity, KGPayInfo payInfo) {
        recharge();
    }

    public static void enterRechargeCenter(Activity activity, KGPayInfo payInfo, int amount) {
        recharge();
    }

    /** Only a payment made sends the recharge event; leaving unpaid sends nothing. */
    private static void recharge() {
        if (StandIn.paid) {
            listener.onEventOccur(0x06, new Bundle());
        }
    }

    public static void exitGame(Activity activity, String userName, int type, OnExitListener exitListener) {
        exitListener.exitGame(0);
    }

    public static void release(boolean b) {
    }

    public static void showWelcomeDialog(Activity activity) {
    }

    public static void showToolBar(Activity activity) {
    }

    public static void recycleToolBar(Activity activity) {
    }

    public static void sendEnterGameStatics(String nickName, int balance, int type) {
    }

    public static void notifyGameInfoChanged(String nickName, int balance) {
    }
}
