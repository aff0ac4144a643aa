// Stand-in for the Zhangyue channel SDK, which can't be had here.
package com.zhangyue.pay;

public interface PayListener {
    void onPayError(int errorCode, String result);
}
