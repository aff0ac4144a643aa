// Stand-in for the 65 channel SDK, which can't be had here.
package com.android.fanyue.sdk.apiinterface;

public interface InitCallBack {
    void initSuccess(String msg);

    void initFaile(String msg);
}
