// Stand-in for the Mi channel SDK, which can't be had here.
package com.xiaomi.gamecenter.sdk;

public interface OnPayProcessListener {
    /** code 0 is a payment made; any other code is a payment not made. */
    void onPayProcess(int code);
}
