// Stand-in for the Guangsu channel SDK, which can't be had here.
package com.guangsu.platform.listener;

public interface OnLogoutListener {
    void logoutCallback(int code);
}
