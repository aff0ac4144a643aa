// Stand-in for the lb channel SDK, which can't be had here.
package com.lb.sdk.plugin;

import com.lb.sdk.LBSDK;
import com.lb.sdk.bean.LoginResult;
import com.lb.sdk.bean.Response;

import standin.StandIn;

/** Login signs in standin.StandIn.account; every result goes to the SDK listener. */
public class LBUser {
    private static final LBUser instance = new LBUser();

    public static LBUser getInstance() {
        return instance;
    }

    public void login() {
        String time = System.currentTimeMillis() / 1000 + "";
        String sign = Integer.toHexString((StandIn.account + time).hashCode());
        LBSDK.getInstance().getListener().onLoginResult(new LoginResult(1, StandIn.account, time, sign));
    }

    public boolean isSupport(String function) {
        return "exit".equals(function) || "logout".equals(function);
    }

    public void exit() {
        LBSDK.getInstance().getListener().onExit(new Response(1));
    }

    public void logout() {
        LBSDK.getInstance().getListener().onLogout(new Response(1));
    }
}
