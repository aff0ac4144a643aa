// Stand-in for the vivo channel SDK, which can't be had here.
package com.bbk.payment.payment;

public interface OnVivoPayResultListener {
    void payResult(String transNo, boolean status, String errCode, String msg);

    void rechargeResult(String transNo, boolean status, String errCode, String msg);
}
