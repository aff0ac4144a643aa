// Stand-in for the xmwan channel SDK, which can't be had here.
package com.xmwsdk.inface;

public interface XmwIDispatcherCallback {
    void onFinished(int code, String msg);
}
