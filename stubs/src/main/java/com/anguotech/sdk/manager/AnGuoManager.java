// Stand-in for the AnGuo channel SDK, which can't be had here.
package com.anguotech.sdk.manager;

import android.app.Activity;

import com.anguotech.sdk.bean.PayInfo;
import com.anguotech.sdk.bean.UserInfoLogin;
import com.anguotech.sdk.interfaces.InitCallBack;
import com.anguotech.sdk.interfaces.LoginCallBack;
import com.anguotech.sdk.interfaces.PayCallBack;

import standin.StandIn;

public class AnGuoManager {
    private static final AnGuoManager instance = new AnGuoManager();
    private String appKey = "";
    private LoginCallBack loginCallBack;

    public static AnGuoManager Instance() {
        return instance;
    }

    public void Init(Activity activity, String appKey, InitCallBack callBack) {
        this.appKey = appKey;
        callBack.onSuccess("初始化成功");
    }

    /** The callback also receives the result of a later Logout. */
    public void Login(LoginCallBack callBack) {
        loginCallBack = callBack;
        String uid = "ag" + Integer.toHexString((appKey + ":" + StandIn.account).hashCode());
        callBack.onLoginSuccess(new UserInfoLogin(uid, StandIn.account, "key-" + uid));
    }

    public void Pay(PayInfo payInfo, PayCallBack callBack) {
        if (StandIn.paid) {
            callBack.onSuccess(payInfo);
        } else {
            callBack.onCancel();
        }
    }

    public void Logout() {
        if (loginCallBack != null) {
            loginCallBack.onLogoutSuccess("注销成功");
        }
    }

    public void isShowBobble(Activity activity, boolean show) {
    }
}
