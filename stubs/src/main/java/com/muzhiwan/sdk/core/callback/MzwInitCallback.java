// Stand-in for the Muzhiwan channel SDK, which can't be had here.
package com.muzhiwan.sdk.core.callback;

public interface MzwInitCallback {
    void onResult(int statusCode, String message);
}
