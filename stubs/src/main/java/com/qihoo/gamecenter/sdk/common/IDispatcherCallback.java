// Stand-in for the 360 channel SDK, which can't be had here.
package com.qihoo.gamecenter.sdk.common;

public interface IDispatcherCallback {
    void onFinished(String data);
}
