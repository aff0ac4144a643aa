// Stand-in for the keno channel SDK, which can't be had here.
package com.bykernel.sdk;

public interface KNCallbackListener {
    void callback(int code, String msg);
}
