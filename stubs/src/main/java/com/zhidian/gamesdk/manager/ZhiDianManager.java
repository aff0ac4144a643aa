// Stand-in for the Zhidian channel SDK, which can't be had here.
package com.zhidian.gamesdk.manager;

import android.app.Activity;

import com.zhidian.gamesdk.listener.ILogOutListener;
import com.zhidian.gamesdk.listener.ILoginListener;
import com.zhidian.gamesdk.listener.InitListener;

import standin.StandIn;

public class ZhiDianManager {
    public static void init(Activity activity, int screenType, InitListener initListener, ILoginListener loginListener) {
        initListener.initSuccess();
    }

    /** Signs in StandIn.account. */
    public static void showLogin(Activity activity, ILoginListener listener) {
        listener.loginSuccess("zd-session-" + StandIn.account, "zd_" + StandIn.account);
    }

    /** The stand-in takes no payment; the SDK reports none here. */
    public static void customPay(Activity activity, int price, String orderId) {
    }

    public static void logout(Activity activity, ILogOutListener listener) {
        listener.logoutSuccess();
    }

    public static void exit(Activity activity, ILogOutListener listener) {
        listener.logoutSuccess();
    }

    public static void showFloadButton(Activity activity, Menu[] menus) {
    }

    public static void setCpArea(String serverId) {
    }
}
