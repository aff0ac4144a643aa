// Stand-in for the jodo channel SDK, which can't be had here.
package com.jodo.paysdk.interfaces;

public interface LoginCallbackListener {
    void onLoginCallback(int code, String userId, String sessionToken);
}
