// Stand-in for the Mango channel SDK, which can't be had here.
package com.hunantv.imgo.activity.sdk.interfac;

import com.hunantv.imgo.activity.sdk.bean.OrderInfo;

public interface PayCallBack {
    void paySuccess(OrderInfo orderInfo);

    void payFailed(int errorCode, String message);

    void cancel();
}
