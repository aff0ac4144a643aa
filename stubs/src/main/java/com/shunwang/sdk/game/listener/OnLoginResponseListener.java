// Stand-in for the ShunWang channel SDK, which can't be had here.
package com.shunwang.sdk.game.listener;

import com.shunwang.sdk.game.login.UserInfo;

public interface OnLoginResponseListener {
    void onTicketBack(UserInfo userInfo);

    void onLoginSucceed(String guid, String memberId);

    void onLoginFailed();

    void onLogOutSucceed();

    void onSDKClose();
}
