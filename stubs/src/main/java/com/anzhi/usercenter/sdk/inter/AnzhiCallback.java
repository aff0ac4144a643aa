// Stand-in for the Anzhi channel SDK, which can't be had here.
package com.anzhi.usercenter.sdk.inter;

public interface AnzhiCallback {
    void onLoginResult(int code, String uid, String nickName, String sid);

    void onPayResult(int code, String orderId);
}
