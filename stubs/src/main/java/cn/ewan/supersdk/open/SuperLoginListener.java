// Stand-in for the Ewan channel SDK, which can't be had here.
package cn.ewan.supersdk.open;

public interface SuperLoginListener {
    void onLoginFail(String str);

    void onLoginCancel();

    void onLoginSuccess(SuperLogin login);

    void onNoticeGameToSwitchAccount();

    void onSwitchAccountSuccess(SuperLogin login);
}
