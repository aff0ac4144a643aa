// Stand-in for the yyhui channel SDK, which can't be had here.
package com.appchina.usersdk;

import android.app.Activity;

import com.appchina.model.ErrorMsg;
import com.appchina.model.LoginErrorMsg;

public abstract class CallBackListener {
    public abstract void onLoginSuccess(Activity activity, Account account);

    public abstract void onLoginError(Activity activity, LoginErrorMsg loginErrorMsg);

    public abstract void onError(Activity activity, ErrorMsg errorMsg);
}
