// Stand-in for the jrtt channel SDK, which can't be had here.
package com.ss.android.login.sdk;

public interface LogoutCallback {
    void onSuccess(boolean b);
}
