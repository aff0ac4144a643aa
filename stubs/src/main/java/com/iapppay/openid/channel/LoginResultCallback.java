// Stand-in for the iapppay payment SDK, which can't be had here.
package com.iapppay.openid.channel;

public interface LoginResultCallback {
    void onLoginResult(int resultCode, String resultData);
}
