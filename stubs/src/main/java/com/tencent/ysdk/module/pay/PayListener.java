// Stand-in for the YSDK channel SDK, which can't be had here.
package com.tencent.ysdk.module.pay;

public interface PayListener {
    void OnPayNotify(PayRet ret);
}
