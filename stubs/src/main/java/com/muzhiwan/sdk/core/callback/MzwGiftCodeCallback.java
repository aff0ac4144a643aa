// Stand-in for the Muzhiwan channel SDK, which can't be had here.
package com.muzhiwan.sdk.core.callback;

public interface MzwGiftCodeCallback {
    void onResult(int code, String message);
}
