// Stand-in for the Anfeng channel SDK, which can't be had here.
package com.anfeng.pay.inter;

public interface PayCallback {
    void onPaySuccess(String message);

    void onPayFailure(String message);

    void onPayCancel();
}
