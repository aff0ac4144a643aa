// Stand-in for the Anfeng channel SDK, which can't be had here.
package com.anfeng.pay.entity;

public class OrderInfo {
    private final String orderId;
    private final String price;
    private final String productName;
    private final String description;

    public OrderInfo(String orderId, String price, String productName, String description) {
        this.orderId = orderId;
        this.price = price;
        this.productName = productName;
        this.description = description;
    }

    public String getOrderId() {
        return orderId;
    }
}
