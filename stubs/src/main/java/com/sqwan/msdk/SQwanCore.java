// Stand-in for the SQwan channel SDK, which can't be had here.
package com.sqwan.msdk;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.sqwan.msdk.api.SQResultListener;

import java.util.HashMap;

import standin.StandIn;

public class SQwanCore {
    private static final SQwanCore instance = new SQwanCore();
    private String appKey;

    public static SQwanCore getInstance() {
        return instance;
    }

    public void init(Activity activity, String appKey, SQResultListener listener) {
        this.appKey = appKey;
        listener.onSuccess(new Bundle());
    }

    public void setSwitchAccountListener(SQResultListener listener) {
    }

    public void login(Activity activity, SQResultListener listener) {
        listener.onSuccess(account());
    }

    public void changeAccount(Activity activity, SQResultListener listener) {
        listener.onSuccess(account());
    }

    public void pay(Activity activity, String orderId, String productName, String productDesc, String serverId,
            String serverName, String extra, String roleId, String roleName, int roleLevel, int money, int rate,
            SQResultListener listener) {
        if (StandIn.paid) {
            listener.onSuccess(new Bundle());
        } else {
            listener.onFailture(-1, "unpaid");
        }
    }

    public void logout(Activity activity, SQResultListener listener) {
        listener.onSuccess(new Bundle());
    }

    public void creatRole(Activity activity, String serverId) {
    }

    public void submitRoleInfo(HashMap<String, String> roleInfo) {
    }

    public void onPause() {
    }

    public void onResume() {
    }

    public void onStop() {
    }

    public void onDestroy() {
    }

    public void onNewIntent(Intent intent) {
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    private Bundle account() {
        Bundle bundle = new Bundle();
        bundle.putString("token", "token-" + appKey + "-" + StandIn.account);
        bundle.putString("gid", appKey);
        bundle.putString("pid", StandIn.account);
        return bundle;
    }
}
