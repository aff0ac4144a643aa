// Stand-in for the Zlzs channel SDK, which can't be had here.
package com.igamecool.sdk.callback;

public interface IGSDKLoginCallback {
    void onLoginInFinish(String msg);

    void onLoginOutFinish(String msg);
}
