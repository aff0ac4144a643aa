// Stand-in for the Zlzs channel SDK, which can't be had here.
package com.igamecool.sdk.callback;

public interface IGSDKPayCallback {
    void onPayFinish(int result, String msg);
}
