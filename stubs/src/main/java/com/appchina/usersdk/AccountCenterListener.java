// Stand-in for the yyhui channel SDK, which can't be had here.
package com.appchina.usersdk;

public interface AccountCenterListener {
    void onLogout();

    void onChangeAccount(Account oldAccount, Account newAccount);
}
