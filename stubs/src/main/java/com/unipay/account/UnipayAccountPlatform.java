// Stand-in for the unipay channel SDK, which can't be had here.
package com.unipay.account;

import android.app.Activity;

import standin.StandIn;

public class UnipayAccountPlatform {
    private static UnipayAccountPlatform instance;
    private final String cpId;
    private final String clientKey;
    private UserInfo user;

    private UnipayAccountPlatform(String cpId, String clientKey) {
        this.cpId = cpId;
        this.clientKey = clientKey;
    }

    public static void init(Activity activity, String cpId, String clientKey,
            AccountAPI.OnInitResultListener listener) throws AccountAPI.BusyException {
        instance = new UnipayAccountPlatform(cpId, clientKey);
        listener.onResult(0, "ok");
    }

    public static UnipayAccountPlatform getInstance() {
        return instance;
    }

    private void signIn() {
        user = new UserInfo(StandIn.account + "@" + cpId, StandIn.account, StandIn.account + ":" + clientKey);
    }

    public void login(Activity activity, AccountAPI.OnLoginResultListener listener) throws AccountAPI.BusyException {
        signIn();
        listener.onLoginResult(0);
    }

    public void switchAccount(Activity activity, AccountAPI.OnSwitchAccountResultListener listener) {
        signIn();
        listener.onAccountSwitched();
    }

    public void logout(Activity activity, AccountAPI.OnLogoutResultListener listener) {
        user = null;
        listener.onLogoutResult(0, "ok");
    }

    public UserInfo getCurrentUserInfo() {
        return user;
    }

    public void setAccountStatusChangedListener(AccountAPI.OnAccountStatusChangedListener listener) {
    }

    public void enterUsercenter(Activity activity) {
    }

    public void showFloatView(Activity activity) {
    }

    public void closeFloatView(Activity activity) {
    }

    public void exitSDK() {
    }
}
