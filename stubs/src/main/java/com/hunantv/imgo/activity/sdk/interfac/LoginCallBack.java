// Stand-in for the Mango channel SDK, which can't be had here.
package com.hunantv.imgo.activity.sdk.interfac;

import com.hunantv.imgo.activity.sdk.bean.UserInfo;

public interface LoginCallBack {
    void loginSuccess(UserInfo info);

    void loginFailed(int errorCode, String message);

    void loginCancel();
}
