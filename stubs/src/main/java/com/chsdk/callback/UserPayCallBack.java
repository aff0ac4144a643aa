// Stand-in for the CH channel SDK, which can't be had here.
package com.chsdk.callback;

import com.chsdk.entity.PayOrderEntity;

public abstract class UserPayCallBack {
    public abstract void PaySuccess(PayOrderEntity payOrderEntity);
}
