// Stand-in for the XDwan channel SDK, which can't be had here.
package com.xdwan.gamesdk.bean;

public class OrderInfo {
    private final String orderId;
    private final String orderAmount;
    private final String payWayName;

    public OrderInfo(String orderId, String orderAmount, String payWayName) {
        this.orderId = orderId;
        this.orderAmount = orderAmount;
        this.payWayName = payWayName;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getOrderAmount() {
        return orderAmount;
    }

    public String getPayWayName() {
        return payWayName;
    }
}
