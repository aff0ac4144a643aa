// Stand-in for the Flamingo channel SDK, which can't be had here.
package com.flamingo.sdk.access;

import android.app.Activity;

import standin.StandIn;

/** getGPApi() gives the one SDK instance. */
public class GPApiFactory {
    private static final GPApiFactory api = new GPApiFactory();
    private String appId;
    private String user;

    public static GPApiFactory getGPApi() {
        return api;
    }

    public void setLogOpen(boolean open) {
    }

    public String getVersion() {
        return "standin";
    }

    public void initSdk(Activity activity, String appId, String appKey, IGPSDKInitObsv observer) {
        this.appId = appId;
        observer.onInitFinish(new GPSDKInitResult());
    }

    public void login(Activity activity, IGPUserObsv observer) {
        user = StandIn.account;
        observer.onFinish(new GPUserResult());
    }

    public String getLoginUin() {
        return user == null ? "" : "gp_" + user + "_" + appId;
    }

    public String getAccountName() {
        return user == null ? "" : user;
    }

    /** Error code 0 when paid, else 1. */
    public void buy(GPSDKGamePayment payment, IGPPayObsv observer) {
        GPPayResult result = new GPPayResult();
        result.mErrCode = StandIn.paid ? 0 : 1;
        observer.onPayFinish(result);
    }

    /** The stand-in has no exit dialog: it reports the exit as chosen. */
    public void exit(IGPExitObsv observer) {
        observer.onExitFinish(new GPExitResult());
    }

    public void logout() {
        user = null;
    }

    public void uploadPlayerInfo(GPSDKPlayerInfo info, IGPUploadPlayerInfoObsv observer) {
    }
}
