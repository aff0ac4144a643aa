// Stand-in for the Linyou (SFOnline) channel SDK, which can't be had here.
package com.snowfish.cn.ganga.helper;

public interface SFOnlineLoginListener {
    void onLoginSuccess(SFOnlineUser user, Object obj);

    void onLoginFailed(String resultInfo, Object obj);

    void onLogout(Object obj);
}
