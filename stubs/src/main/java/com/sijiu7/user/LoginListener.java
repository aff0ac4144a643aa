// Stand-in for the Sijiu channel SDK, which can't be had here.
package com.sijiu7.user;

public interface LoginListener {
    void loginSuccess(String uid, String userName, String token);

    void loginFail(String msg);
}
