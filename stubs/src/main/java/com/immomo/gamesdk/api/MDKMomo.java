// Stand-in for the Momo channel SDK, which can't be had here.
package com.immomo.gamesdk.api;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.immomo.gamesdk.bean.MDKPersional;
import com.immomo.gamesdk.http.HttpCallBack;

import standin.StandIn;

public class MDKMomo {
    private static final MDKMomo INSTANCE = new MDKMomo();
    String appId = "";
    String homeUrl = "";

    public static MDKMomo defaultMDKMomo() {
        return INSTANCE;
    }

    public void registerWithAppinfo(String appId, String homeUrl, String scheme, Context context) {
        this.appId = appId;
        this.homeUrl = homeUrl;
    }

    String userId() {
        return "momo" + appId + "_" + StandIn.account;
    }

    /** Signs in StandIn.account; the first string is its token. */
    public void login(Activity activity, HttpCallBack callBack) {
        callBack.doSucess(new MDKPersional(userId()), "vtoken-" + appId + "-" + StandIn.account);
    }

    public void loginWithAuth(int requestCode, int resultCode, Intent data, HttpCallBack callBack, Activity activity) {
        login(activity, callBack);
    }

    public void logout() {
    }

    public void appBecomeActive() {
    }

    public void appBecomeBackgroud() {
    }

    public void setGameServer(GameServer server) {
    }

    public void submitPlayerDataWithDic(String data) {
    }
}
