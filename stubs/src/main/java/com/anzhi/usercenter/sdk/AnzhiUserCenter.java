// Stand-in for the Anzhi channel SDK, which can't be had here.
package com.anzhi.usercenter.sdk;

import android.app.Activity;

import com.anzhi.usercenter.sdk.inter.AnzhiCallback;
import com.anzhi.usercenter.sdk.inter.AzOutGameInter;
import com.anzhi.usercenter.sdk.inter.InitCallback;
import com.anzhi.usercenter.sdk.inter.KeybackCall;
import com.anzhi.usercenter.sdk.item.CPInfo;
import com.anzhi.usercenter.sdk.item.UserGameInfo;

import standin.StandIn;

/** Callbacks get code 0 on success, -1 on failure. */
public class AnzhiUserCenter {
    private static final AnzhiUserCenter instance = new AnzhiUserCenter();
    private CPInfo cpInfo = new CPInfo();
    private AnzhiCallback callback;
    private AzOutGameInter outGame;

    public static AnzhiUserCenter getInstance() {
        return instance;
    }

    public void azinitSDK(Activity activity, CPInfo info, InitCallback initCallback, AzOutGameInter outGame) {
        this.cpInfo = info;
        this.outGame = outGame;
        initCallback.onInitFinish(0);
    }

    public void setCallback(AnzhiCallback callback) {
        this.callback = callback;
    }

    public void setOpendTestLog(boolean open) {
    }

    public void setKeybackCall(KeybackCall keybackCall) {
    }

    public void setActivityOrientation(int orientation) {
    }

    public void login(Activity activity, boolean showFloat) {
        String uid = "az" + Integer.toHexString((cpInfo.getAppKey() + ":" + StandIn.account).hashCode());
        callback.onLoginResult(0, uid, StandIn.account, "sid-" + uid);
    }

    public void pay(Activity activity, int payType, int amount, String productName, String orderId) {
        callback.onPayResult(StandIn.paid ? 0 : -1, orderId);
    }

    public void azoutGame(boolean show) {
        outGame.azOutGameInter(0);
    }

    public void logout(Activity activity) {
    }

    public void viewUserInfo(Activity activity) {
    }

    public void showFloaticon() {
    }

    public void dismissFloaticon() {
    }

    public void submitGameInfo(Activity activity, UserGameInfo info) {
    }
}
