// Stand-in for the Sogou channel SDK, which can't be had here.
package com.sogou.gamecenter.sdk.listener;

public interface PayCallbackListener {
    void paySuccess(String orderId, String appData);

    void payFail(int code, String orderId, String appData);
}
