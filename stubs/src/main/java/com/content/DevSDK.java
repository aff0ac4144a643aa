// Stand-in for the Ddle channel SDK, which can't be had here.
package com.content;

import android.app.Activity;

import com.plugin.interfaces.SDKListener;

import org.json.JSONException;
import org.json.JSONObject;

import standin.StandIn;

public class DevSDK {
    private final String appId;
    private String user;

    DevSDK(Activity activity) {
        appId = activity.getPackageName();
    }

    /** Signs in standin.StandIn.account and hands its JSON to the first listener. */
    public void hdLogin(SDKListener loginListener, SDKListener failListener) {
        user = StandIn.account;
        try {
            JSONObject json = new JSONObject();
            json.put("appid", appId);
            json.put("gameuserid", "ddle_" + user);
            json.put("username", user);
            loginListener.onFinish(json);
        } catch (JSONException e) {
            failListener.onFinish(e.getMessage());
        }
    }

    /** Reports to the listener only when the payment went through. */
    public void hdPay(String orderId, String amount, int count, String remark, String callbackInfo,
            String notifyUrl, String roleName, String serverId, SDKListener payListener) {
        if (StandIn.paid) {
            payListener.onFinish(orderId);
        }
    }

    public void hdPersonalCenter(SDKListener centerListener) {
        centerListener.onFinish(user == null ? "" : "ddle_" + user);
    }

    public void destory() {
    }
}
