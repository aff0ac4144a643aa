// Stand-in for the AnGuo channel SDK, which can't be had here.
package com.anguotech.sdk.interfaces;

public interface PayCallBack {
    void onSuccess(Object result);

    void onFail(Object result);

    void onCancel();
}
