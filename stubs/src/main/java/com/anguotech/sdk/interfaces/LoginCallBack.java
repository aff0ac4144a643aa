// Stand-in for the AnGuo channel SDK, which can't be had here.
package com.anguotech.sdk.interfaces;

import com.anguotech.sdk.bean.UserInfoLogin;

public interface LoginCallBack {
    void onLoginSuccess(UserInfoLogin userInfoLogin);

    void onLoginCancel();

    void onLoginFailed(String errorMsg);

    void onLogoutSuccess(String message);

    void onLogoutCancel();

    void onLogoutFailed(String errorMsg);
}
