// Stand-in for the BaiNa channel SDK, which can't be had here.
package com.baina.sdk;

import com.baina.sdk.entity.BNSDKOrderResult;

public interface OnBNSDKListener {
    void OnLoginCancel();

    void OnLoginFinish(int code, String msg, String session);

    void OnOrderApply(String order);

    void OnOrderCancel(String order);

    void OnOrderFinish(int code, BNSDKOrderResult result);
}
