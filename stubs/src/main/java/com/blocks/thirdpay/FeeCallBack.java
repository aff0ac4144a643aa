// Stand-in for the uucun channel SDK, which can't be had here.
package com.blocks.thirdpay;

public interface FeeCallBack {
    void onStart();

    void onOrderSuccess();

    void onOrderError(int code, String message);

    void onEnd();
}
