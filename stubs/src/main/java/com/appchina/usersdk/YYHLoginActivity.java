// Stand-in for the yyhui channel SDK, which can't be had here.
package com.appchina.usersdk;

import android.app.Activity;
import android.os.Bundle;

import standin.StandIn;

/** The login screen: signs in standin.StandIn.account and hands itself to the login listener. */
public class YYHLoginActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Account account = new Account();
        account.userId = (StandIn.account + ":" + getPackageName()).hashCode() & 0x7fffffffL;
        account.openName = StandIn.account;
        AccountManager.current = account;
        AccountManager.loginListener.onLoginSuccess(this, account);
    }
}
