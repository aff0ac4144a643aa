// Stand-in for the Sogou channel SDK, which can't be had here.
package com.sogou.gamecenter.sdk.service;

import android.app.Activity;

import com.sogou.gamecenter.sdk.SogouGamePlatform;
import com.sogou.gamecenter.sdk.listener.LoginCallbackListener;

public class UserService {
    private static final UserService INSTANCE = new UserService();

    public static UserService getInstance() {
        return INSTANCE;
    }

    public void login(Activity activity, LoginCallbackListener listener) {
        listener.loginSuccess(0, SogouGamePlatform.getInstance().signedInUser());
    }
}
