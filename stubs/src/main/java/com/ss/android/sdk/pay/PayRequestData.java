// Stand-in for the jrtt channel SDK, which can't be had here.
package com.ss.android.sdk.pay;

public class PayRequestData {
    private final String orderId;
    private final String productName;
    private final int amount;

    public PayRequestData(String orderId, String productName, int amount) {
        this.orderId = orderId;
        this.productName = productName;
        this.amount = amount;
    }
}
