/*
 * Handles account-toolbar events for YyhuiSdk: a logout asks the game to log in again, and an
 * account switch stores the new user before running the channel login again.
 */
package cn.draritro.commonsdk.channel;

import com.appchina.usersdk.Account;
import com.appchina.usersdk.AccountCenterListener;

import cn.draritro.commonsdk.util.DebugLog;
import cn.draritro.commonsdk.util.LoginHelper;

class AccountCenterCallback implements AccountCenterListener {
    final YyhuiSdk owner;

    AccountCenterCallback(YyhuiSdk owner) {
        this.owner = owner;
    }

    @Override
    public void onLogout() {
        DebugLog.logObject("显示浮动图标2" + "3");
        DebugLog.logObject("用户注销账号");
        owner.callBack.ReloginOnFinish("用户注销账号", 0);
    }

    @Override
    public void onChangeAccount(Account account, Account account2) {
        // userId is static, so createOrder and submitExtendData2 see the switched account at once;
        // only the second account argument is used.
        YyhuiSdk.userId = account2.userId + "";
        owner.openName = account2.openName;
        owner.callBack.ReloginOnFinish("用户切换账号成功", 0);
        DebugLog.logObject("切换小号uid  " + YyhuiSdk.userId);
        LoginHelper.loginWithChannel(owner.activity, YyhuiSdk.userId, owner.openName, "yyhui", owner.callBack);
    }
}
