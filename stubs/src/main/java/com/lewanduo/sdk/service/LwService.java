// Stand-in for the Lewan channel SDK, which can't be had here.
package com.lewanduo.sdk.service;

import android.content.Context;

import com.lewanduo.sdk.activity.ILewanPayCallBack;
import com.lewanduo.sdk.view.LoginView.LoginStateInfo;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.TreeMap;

import standin.StandIn;

public class LwService {
    private static final LwService INSTANCE = new LwService();
    private String appId = "";

    public static LwService getInstance() {
        return INSTANCE;
    }

    public void init(Context context, HashMap params) {
        appId = String.valueOf(params.get("app_id"));
    }

    /** Signs in StandIn.account; the answer is JSON text. */
    public void goToLogin(LoginStateInfo listener) {
        String account = StandIn.account;
        try {
            JSONObject json = new JSONObject();
            json.put("code", "code-" + appId + "-" + account);
            json.put("userId", "lw" + appId + "_" + account);
            json.put("userName", account);
            json.put("registTime", "20150101");
            json.put("password", "pw-" + account);
            json.put("token", "token-" + appId + "-" + account);
            json.put("channelId", appId);
            listener.onLoginSuccess(json.toString());
        } catch (JSONException e) {
            listener.onLoginFailed(e.getMessage());
        }
    }

    /** Unpaid unless StandIn.paid. */
    public void goToYBALPay(HashMap params, ILewanPayCallBack callBack) {
        TreeMap tree = new TreeMap(params);
        if (StandIn.paid) {
            callBack.onPaySuccess(tree);
        } else {
            callBack.onPayFail(tree);
        }
    }

    public void goInServer(HashMap params) {
    }

    public void userRoleInfo(HashMap params) {
    }
}
