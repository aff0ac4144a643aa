// Stand-in for the Linyou (SFOnline) channel SDK, which can't be had here.
package com.snowfish.cn.ganga.helper;

public interface SFOnlinePayResultListener {
    void onSuccess(String result);

    void onFailed(String result);

    void onOderNo(String orderId);
}
