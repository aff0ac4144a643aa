// Stand-in for the BaiNa channel SDK, which can't be had here.
package com.baina.sdk.entity;

public class BNSDKOrderResult {
    private final String orderNo;
    private final String payBy;
    private final String amount;
    private final String msg;

    public BNSDKOrderResult(String orderNo, String payBy, String amount, String msg) {
        this.orderNo = orderNo;
        this.payBy = payBy;
        this.amount = amount;
        this.msg = msg;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getPayBy() {
        return payBy;
    }

    public String getAmount() {
        return amount;
    }

    public String getMsg() {
        return msg;
    }
}
