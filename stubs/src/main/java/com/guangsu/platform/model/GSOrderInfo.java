// Stand-in for the Guangsu channel SDK, which can't be had here.
package com.guangsu.platform.model;

public class GSOrderInfo {
    private String money;
    private String orderNo;
    private String custom1;
    private String custom2;
    private String custom3;

    public void setMoney(String money) {
        this.money = money;
    }

    public String getMoney() {
        return money;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setCustom1(String custom1) {
        this.custom1 = custom1;
    }

    public void setCustom2(String custom2) {
        this.custom2 = custom2;
    }

    public void setCustom3(String custom3) {
        this.custom3 = custom3;
    }
}
