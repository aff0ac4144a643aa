// Stand-in for the wandou channel SDK, which can't be had here.
package com.wandoujia.mariosdk.plugin.api.api;

import android.app.Activity;
import android.content.Context;

import com.wandoujia.mariosdk.plugin.api.model.callback.OnLoginFinishedListener;
import com.wandoujia.mariosdk.plugin.api.model.callback.OnLogoutFinishedListener;
import com.wandoujia.mariosdk.plugin.api.model.callback.OnPayFinishedListener;
import com.wandoujia.mariosdk.plugin.api.model.callback.WandouAccountListener;
import com.wandoujia.mariosdk.plugin.api.model.model.LoginFinishType;
import com.wandoujia.mariosdk.plugin.api.model.model.LogoutFinishType;
import com.wandoujia.mariosdk.plugin.api.model.model.PayResult;
import com.wandoujia.mariosdk.plugin.api.model.model.UnverifiedPlayer;
import com.wandoujia.mariosdk.plugin.api.model.model.WandouPlayer;

import standin.StandIn;

public class WandouGamesApi {
    private final long appKeyId;
    private final String secretKey;
    private WandouPlayer player;

    private WandouGamesApi(long appKeyId, String secretKey) {
        this.appKeyId = appKeyId;
        this.secretKey = secretKey;
    }

    public static class Builder {
        private final long appKeyId;
        private final String secretKey;

        public Builder(Context context, long appKeyId, String secretKey) {
            this.appKeyId = appKeyId;
            this.secretKey = secretKey;
        }

        public WandouGamesApi create() {
            return new WandouGamesApi(appKeyId, secretKey);
        }
    }

    public static void initPlugin(Context context, long appKeyId, String secretKey) {
    }

    public void setLogEnabled(boolean enabled) {
    }

    /** The device keeps the account signed in, so init finds it. */
    public void init(Activity activity) {
        signIn();
    }

    private void signIn() {
        player = new WandouPlayer(appKeyId + "_" + StandIn.account, StandIn.account);
    }

    public void addWandouAccountListener(WandouAccountListener listener) {
    }

    public WandouPlayer getCurrentPlayerInfo() {
        return player;
    }

    public void login(OnLoginFinishedListener listener) {
        signIn();
        listener.onLoginFinished(LoginFinishType.LOGIN, new UnverifiedPlayer());
    }

    public void logout(OnLogoutFinishedListener listener) {
        player = null;
        listener.onLoginFinished(LogoutFinishType.LOGOUT);
    }

    public String getToken(long validSeconds) {
        return player == null ? null : player.getId() + ":" + secretKey;
    }

    public void pay(Activity activity, String description, long amount, String orderId, OnPayFinishedListener listener) {
        if (StandIn.paid) {
            listener.onPaySuccess(new PayResult());
        } else {
            listener.onPayFail(new PayResult());
        }
    }

    public void onResume(Activity activity) {
    }

    public void onPause(Activity activity) {
    }
}
