// Stand-in for the Dw channel SDK, which can't be had here.
package com.duwan.sdk.callback;

public interface DWCallback {
    void onResult(int stateCode, String resultDesc);
}
