// Stand-in for the Dw channel SDK, which can't be had here.
package com.duwan.sdk;

public class Order {
    String title;
    String cpOrderId;
    int money;
    String cpInfo;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setCpOrderId(String cpOrderId) {
        this.cpOrderId = cpOrderId;
    }

    public void setMoney(int money) {
        this.money = money;
    }

    public void setCpInfo(String cpInfo) {
        this.cpInfo = cpInfo;
    }
}
