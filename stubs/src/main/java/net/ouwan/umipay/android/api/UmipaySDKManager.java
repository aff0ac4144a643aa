// Stand-in for the UmiPay channel SDK, which can't be had here.
package net.ouwan.umipay.android.api;

import android.app.Activity;

import standin.StandIn;

/** Login and logout results go to the account listener given to initSDK. */
public class UmipaySDKManager {
    private static GameParamInfo params = new GameParamInfo();
    private static AccountCallbackListener accountListener;

    public static void initSDK(Activity activity, GameParamInfo gameParam, InitCallbackListener initListener,
            AccountCallbackListener listener) {
        params = gameParam;
        accountListener = listener;
        initListener.onSdkInitFinished(0, "");
    }

    public static void showLoginView(Activity activity) {
        String openId = params.getAppId() + "_" + StandIn.account;
        String ts = System.currentTimeMillis() / 1000 + "";
        accountListener.onLogin(0, new GameUserInfo(openId, ts, "sign-" + openId + "-" + ts));
    }

    public static void logoutAccount(Activity activity, String reason) {
        accountListener.onLogout(0, reason);
    }

    /** Code 2 is a finished payment. */
    public static void showPayView(Activity activity, UmipaymentInfo info, PayCallbackListener listener) {
        listener.onPay(StandIn.paid ? 2 : 1);
    }

    /** Code 4 is the player's choice to leave the game. */
    public static void exitSDK(Activity activity, ExitDialogCallbackListener listener) {
        listener.onExit(4);
    }

    public static void setGameRolerInfo(Activity activity, int type, GameRolerInfo info) {
    }
}
