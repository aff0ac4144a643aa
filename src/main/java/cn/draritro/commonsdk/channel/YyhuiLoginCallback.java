/*
 * Receives the user SDK's login outcome for a YyhuiSdk. On success it records the account on
 * YyhuiSdk and its owner, closes the SDK's screen and passes the user to LoginHelper. Every
 * failure reaches the game's callback as loginOnFinish with code -1.
 */
package cn.draritro.commonsdk.channel;

import android.app.Activity;

import com.appchina.model.ErrorMsg;
import com.appchina.model.LoginErrorMsg;
import com.appchina.usersdk.Account;
import com.appchina.usersdk.CallBackListener;

import cn.draritro.commonsdk.util.DebugLog;
import cn.draritro.commonsdk.util.LoginHelper;

class YyhuiLoginCallback extends CallBackListener {
    final YyhuiSdk owner;

    YyhuiLoginCallback(YyhuiSdk owner) {
        this.owner = owner;
    }

    @Override
    public void onLoginSuccess(Activity activity, Account account) {
        DebugLog.logObject("userid--" + account.userId + "---开放用户名" + account.openName);
        YyhuiSdk.userId = account.userId + "";
        owner.openName = account.openName;
        DebugLog.logObject("登陆成功--");
        // The activity closed here is the one the SDK handed in; the login goes on with
        // owner.activity.
        activity.finish();
        LoginHelper.loginWithChannel(owner.activity, YyhuiSdk.userId, owner.openName, "yyhui",
                owner.callBack);
    }

    @Override
    public void onLoginError(Activity activity, LoginErrorMsg loginerrormsg) {
        int errorCode = loginerrormsg.status;
        // Status 100 means the user closed the login screen. 201 and 202 report a missing app_id
        // or app_key, and any other status is a plain login failure.
        if (errorCode == 100) {
            owner.callBack.loginOnFinish("用户关闭登陆界面", -1);
            return;
        }
        if (errorCode == 201) {
            owner.callBack.loginOnFinish("app_id为空", -1);
        } else if (errorCode == 202) {
            owner.callBack.loginOnFinish(" app_key为空 ", -1);
        } else {
            owner.callBack.loginOnFinish(" 登陆失败 ", -1);
        }
    }

    @Override
    public void onError(Activity activity, ErrorMsg errormsg) {
        owner.callBack.loginOnFinish(" 登陆失败 ", -1);
    }
}
