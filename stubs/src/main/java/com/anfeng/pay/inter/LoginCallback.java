// Stand-in for the Anfeng channel SDK, which can't be had here.
package com.anfeng.pay.inter;

public interface LoginCallback {
    void onLoginSuccess(String sid, String appUserId, String appUserLabel);

    void onLoginFailure();

    void onLoginCancel();
}
