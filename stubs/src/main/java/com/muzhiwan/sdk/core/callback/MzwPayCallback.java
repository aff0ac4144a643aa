// Stand-in for the Muzhiwan channel SDK, which can't be had here.
package com.muzhiwan.sdk.core.callback;

import com.muzhiwan.sdk.service.MzwOrder;

public interface MzwPayCallback {
    void onResult(int code, MzwOrder order);
}
