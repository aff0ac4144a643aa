// Stand-in for the Fulibao channel SDK, which can't be had here.
package com.benshouji.fulibaoandroidsdk;

public interface LoginListener {
    void onLoginSuccess(String uid, String userName, String token);

    void onLoginFail(String msg);
}
