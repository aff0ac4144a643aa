// Stand-in for the jrtt channel SDK, which can't be had here.
package com.ss.android.sdk.pay;

public interface SSPayCallback {
    void onPayResult(int resultCode, String orderInfo);
}
