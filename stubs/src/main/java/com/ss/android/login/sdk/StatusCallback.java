// Stand-in for the jrtt channel SDK, which can't be had here.
package com.ss.android.login.sdk;

public interface StatusCallback {
    void onSuccess(String token, long uid);

    void onException(Exception e);
}
