// Stand-in for the UmiPay channel SDK, which can't be had here.
package net.ouwan.umipay.android.api;

public interface AccountCallbackListener {
    void onLogout(int code, Object obj);

    void onLogin(int code, GameUserInfo user);
}
