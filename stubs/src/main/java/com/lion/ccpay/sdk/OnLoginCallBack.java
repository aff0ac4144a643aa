// Stand-in for the CCPay channel SDK, which can't be had here.
package com.lion.ccpay.sdk;

public interface OnLoginCallBack {
    void onLoginSuccess(String userId, String userName, String token);

    void onLoginFail();

    void onLoginCancel();
}
