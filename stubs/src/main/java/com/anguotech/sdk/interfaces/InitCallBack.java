// Stand-in for the AnGuo channel SDK, which can't be had here.
package com.anguotech.sdk.interfaces;

public interface InitCallBack {
    void onSuccess(String message);

    void onFailed(String errorMsg);

    void onCancel();
}
