// Stand-in for the Mango channel SDK, which can't be had here.
package com.hunantv.imgo.activity.sdk.interfac;

import com.hunantv.imgo.activity.sdk.bean.UserInfo;

public interface SwitchAccountCallBack {
    void switchAccountFailed(int errorCode, String message);

    void switchAccountSuccess(UserInfo userInfo);
}
