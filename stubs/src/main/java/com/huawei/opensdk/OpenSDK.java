// Stand-in for the Huawei channel SDK, which can't be had here.
package com.huawei.opensdk;

import android.app.Activity;

import com.huawei.gamebox.buoy.sdk.inter.UserInfo;

import java.util.HashMap;

import standin.StandIn;

public class OpenSDK {
    private static String gameId;
    private static UserInfo listener;

    /** Returns 0: initialised. */
    public static int init(Activity activity, String appId, String rsa, String payRsaKey, UserInfo userInfo) {
        gameId = appId;
        listener = userInfo;
        return 0;
    }

    /** Signs in standin.StandIn.account and hands its data to the listener given to init. */
    public static void start() {
        HashMap<String, String> user = new HashMap<String, String>();
        user.put("loginStatus", "1");
        user.put("userID", "hw_" + StandIn.account);
        user.put("userName", StandIn.account);
        user.put("accesstoken", "token-" + StandIn.account + "-" + gameId);
        listener.dealUserInfo(user);
    }
}
