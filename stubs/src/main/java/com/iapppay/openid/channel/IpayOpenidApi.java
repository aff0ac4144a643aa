// Stand-in for the iapppay payment SDK, which can't be had here.
package com.iapppay.openid.channel;

import android.app.Activity;

import org.json.JSONException;
import org.json.JSONObject;

import standin.StandIn;

public class IpayOpenidApi {
    private static final IpayOpenidApi instance = new IpayOpenidApi();

    public static IpayOpenidApi getInstance() {
        return instance;
    }

    /** Signs in StandIn.account: answers 0 with a user id and token made from it and the app id. */
    public void loginOpenId(Activity activity, String appId, boolean showSwitch, LoginResultCallback callback) {
        int hash = (StandIn.account + "@" + appId).hashCode();
        try {
            callback.onLoginResult(0, new JSONObject().put("userID", hash & 0x7ffffff)
                    .put("loginName", StandIn.account).put("loginToken", "token-" + Integer.toHexString(hash)).toString());
        } catch (JSONException e) {
            callback.onLoginResult(-1, null);
        }
    }
}
