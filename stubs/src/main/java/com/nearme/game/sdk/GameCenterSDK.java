// Stand-in for the Oppo channel SDK, which can't be had here.
package com.nearme.game.sdk;

import android.app.Activity;
import android.content.Context;

import com.nearme.game.sdk.callback.ApiCallback;
import com.nearme.game.sdk.common.model.biz.GameCenterSettings;
import com.nearme.game.sdk.common.model.biz.PayInfo;
import com.nearme.game.sdk.common.model.biz.ReportUserGameInfoParam;
import com.nearme.game.sdk.common.model.biz.ReqUserInfoParam;

import standin.StandIn;

public class GameCenterSDK {
    private static final GameCenterSDK INSTANCE = new GameCenterSDK();
    private String appId = "";

    public static void init(GameCenterSettings settings, Context context) {
        INSTANCE.appId = settings.getAppId();
    }

    public static GameCenterSDK getInstance() {
        return INSTANCE;
    }

    /** Signs in StandIn.account. */
    public void doLogin(Activity activity, ApiCallback callback) {
        callback.onSuccess("login");
    }

    /** JSON with the signed-in account's token and ssoid. */
    public void doGetTokenAndSsoid(ApiCallback callback) {
        String account = StandIn.account;
        callback.onSuccess("{\"token\":\"token-" + appId + "-" + account + "\",\"ssoid\":\"oppo" + appId + "_"
                + account + "\"}");
    }

    /** JSON with the signed-in account's userName. */
    public void doGetUserInfo(ReqUserInfoParam param, ApiCallback callback) {
        callback.onSuccess("{\"userName\":\"" + StandIn.account + "\"}");
    }

    /** Unpaid unless StandIn.paid. */
    public void doPay(Activity activity, PayInfo payInfo, ApiCallback callback) {
        if (StandIn.paid) {
            callback.onSuccess("paid");
        } else {
            callback.onFailure("unpaid", 1);
        }
    }

    /** The player confirms the exit. */
    public void onExit(Activity activity, ApiCallback callback) {
        callback.onSuccess("exit");
    }

    public void doReportUserGameInfoData(ReportUserGameInfoParam param, ApiCallback callback) {
    }

    public void onResume(Activity activity) {
    }

    public void onPause() {
    }
}
