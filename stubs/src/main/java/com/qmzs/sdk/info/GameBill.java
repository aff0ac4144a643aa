// Stand-in for the QMZS channel SDK, which can't be had here.
package com.qmzs.sdk.info;

public class GameBill {
    private final String billNo;
    private final int amount;
    private final String productName;
    private final String desc;
    private final String extra;
    private final String notifyUrl;

    public GameBill(String billNo, int amount, String productName, String desc, String extra, String notifyUrl) {
        this.billNo = billNo;
        this.amount = amount;
        this.productName = productName;
        this.desc = desc;
        this.extra = extra;
        this.notifyUrl = notifyUrl;
    }
}
