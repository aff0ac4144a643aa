// Stand-in for the yyhui channel SDK, which can't be had here.
package com.appchina.usersdk;

public interface SplashListener {
    void onAnimOver();
}
