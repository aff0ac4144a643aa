// Stand-in for the CCPay channel SDK, which can't be had here.
package com.lion.ccpay.sdk;

public interface OnPayListener {
    void onPayResult(int reqCode, String orderInfo, String msg);
}
