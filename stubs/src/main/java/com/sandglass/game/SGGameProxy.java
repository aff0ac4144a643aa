// Stand-in for the Linyou channel SDK, which can't be had here.
package com.sandglass.game;

import android.app.Activity;
import android.content.Intent;

import com.sandglass.game.interf.SGExitCallbackInf;
import com.sandglass.game.interf.SGResultCallBackInf;
import com.sandglass.game.interf.SGRoleOptCallBackInf;
import com.sandglass.game.interf.SGUserListenerInf;
import com.sandglass.game.model.SGGameConfig;
import com.sandglass.game.model.SGResult;

import java.util.HashMap;

import standin.StandIn;

public class SGGameProxy {
    private static final SGGameProxy INSTANCE = new SGGameProxy();
    private String productId = "";
    private SGUserListenerInf userListener;

    public static SGGameProxy instance() {
        return INSTANCE;
    }

    public void initWithConfig(Activity activity, SGGameConfig config, SGResultCallBackInf callBack) {
        productId = config.getProductId();
        callBack.onCallBack(new SGResult(0, "init"));
    }

    public void setUserListener(Activity activity, SGUserListenerInf listener) {
        userListener = listener;
    }

    /** Signs in StandIn.account and tells the user listener. */
    public void login(Activity activity, Object extra) {
        String account = StandIn.account;
        userListener.onLogin(new SGResult(0, "{\"uid\":\"sg" + productId + "_" + account
                + "\",\"token\":\"token-" + productId + "-" + account + "\"}"));
    }

    public void changeAccount(Activity activity, Object extra) {
        login(activity, extra);
    }

    public boolean isSupportChangeAccount(Activity activity, Object extra) {
        return false;
    }

    public void logout(Activity activity, Object extra) {
        userListener.onLogout(new SGResult(0, "logout"));
    }

    /** Unpaid unless StandIn.paid. */
    public void payFixed(Activity activity, String productName, String productId, int amount, int count,
            String extra, SGResultCallBackInf callBack) {
        callBack.onCallBack(StandIn.paid ? new SGResult(0, "paid") : new SGResult(1, "unpaid"));
    }

    /** Unpaid unless StandIn.paid. */
    public void payUnFixed(Activity activity, String productName, String productId, int amount, int count,
            String extra, SGResultCallBackInf callBack) {
        payFixed(activity, productName, productId, amount, count, extra, callBack);
    }

    public void initServer(Activity activity, String serverId, SGResultCallBackInf callBack) {
        callBack.onCallBack(new SGResult(0, serverId));
    }

    /** There is never an update. */
    public void checkVersionUpdate(Activity activity, SGResultCallBackInf callBack) {
        callBack.onCallBack(new SGResult(1, "no update"));
    }

    /** The SDK shows its exit view and the player confirms. */
    public void exit(Activity activity, SGExitCallbackInf callBack) {
        callBack.onExit();
    }

    public boolean has3rdExitView(Activity activity) {
        return true;
    }

    public void hideFloatMenu(Activity activity) {
    }

    public void submitExtendData(Activity activity, HashMap<String, String> data) {
    }

    public void createRole(Activity activity, String roleName, String a, String b, SGRoleOptCallBackInf callBack) {
    }

    public void upgradeRole(Activity activity, String roleName, String level, String a, String b,
            SGRoleOptCallBackInf callBack) {
    }

    public void reportOptData(Activity activity, String roleName, String roleId, String level, String type,
            String a, String b, SGResultCallBackInf callBack) {
    }

    public void applicationInit(Activity activity) {
    }

    public void onCreate(Activity activity) {
    }

    public void onResume(Activity activity) {
    }

    public void onPause(Activity activity) {
    }

    public void onStop(Activity activity) {
    }

    public void onStart(Activity activity) {
    }

    public void onRestart(Activity activity) {
    }

    public void onDestroy(Activity activity) {
    }

    public void onNewIntent(Intent intent) {
    }

    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
    }
}
