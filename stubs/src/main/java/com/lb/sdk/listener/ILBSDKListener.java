// Stand-in for the lb channel SDK, which can't be had here.
package com.lb.sdk.listener;

import com.lb.sdk.bean.LoginResult;
import com.lb.sdk.bean.Response;

public interface ILBSDKListener {
    void onResult(Response obj);

    void onLoginResult(LoginResult obj);

    void onLogout(Response obj);

    void onPayResult(Response obj);

    void onExit(Response obj);
}
