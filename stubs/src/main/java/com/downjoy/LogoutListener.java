// Stand-in for the Dangle channel SDK, which can't be had here.
package com.downjoy;

public interface LogoutListener {
    void onLogoutSuccess();

    void onLogoutError(String s);
}
