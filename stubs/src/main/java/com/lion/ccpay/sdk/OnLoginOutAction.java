// Stand-in for the CCPay channel SDK, which can't be had here.
package com.lion.ccpay.sdk;

public interface OnLoginOutAction {
    void onLoginOut();
}
