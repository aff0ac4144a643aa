// Stand-in for the 3g (game2324) channel SDK, which can't be had here.
package com.jiubang.game2324;

import android.app.Activity;

import standin.StandIn;

public class Game2324Manager {
    private static final Game2324Manager instance = new Game2324Manager();
    private int appId;

    public static Game2324Manager getInstance() {
        return instance;
    }

    public void Init(Activity activity, int appId, int cpId, InitCallBack callBack) {
        this.appId = appId;
        callBack.callback(1);
    }

    public void Login(Activity activity, LoginCallBack callBack) {
        callBack.callback(1, "token-" + StandIn.account + "-" + appId, StandIn.account + "@" + appId);
    }

    public void Recharge(Activity activity, int amount, RechargeCallBack callBack, String orderId) {
        callBack.callback(StandIn.paid ? 1 : 0);
    }

    public void ClearUserInfo() {
    }

    public void showFloatbar(LoginCallBack callBack) {
    }

    public void hideFloatbar() {
    }

    public void destroy() {
    }

    public void submitPlayerInfo(String roleId, String roleName, String roleLevel, String serverName) {
    }
}
