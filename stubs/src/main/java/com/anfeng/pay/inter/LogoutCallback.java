// Stand-in for the Anfeng channel SDK, which can't be had here.
package com.anfeng.pay.inter;

public interface LogoutCallback {
    void onLogoutSuccess();

    void onLogoutCancel();
}
