// Stand-in for the Sogou channel SDK, which can't be had here.
package com.sogou.gamecenter.sdk.service;

import android.app.Activity;

import com.sogou.gamecenter.sdk.SogouGamePlatform;
import com.sogou.gamecenter.sdk.bean.UserInfo;
import com.sogou.gamecenter.sdk.listener.LoginCallbackListener;
import com.sogou.gamecenter.sdk.listener.SwitchUserListener;

public class UserService {
    private static final UserService INSTANCE = new UserService();

    public static UserService getInstance() {
        return INSTANCE;
    }

    /** Signs in through the platform's account switch, which signs in standin.StandIn.account. */
    public void login(Activity activity, final LoginCallbackListener listener) {
        SogouGamePlatform.getInstance().switchUser(activity, new SwitchUserListener() {
            @Override
            public void switchSuccess(int code, UserInfo userInfo) {
                listener.loginSuccess(code, userInfo);
            }

            @Override
            public void switchFail(int code, String msg) {
                listener.loginFail(code, msg);
            }
        });
    }
}
