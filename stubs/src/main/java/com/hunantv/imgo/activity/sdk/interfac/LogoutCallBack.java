// Stand-in for the Mango channel SDK, which can't be had here.
package com.hunantv.imgo.activity.sdk.interfac;

public interface LogoutCallBack {
    void logoutFailed(int errorCode, String message);

    void logoutSuccess();
}
