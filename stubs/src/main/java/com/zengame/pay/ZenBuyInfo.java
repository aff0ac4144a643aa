// Stand-in for the Zen channel SDK, which can't be had here.
package com.zengame.pay;

/**
 * The setters only store their values; this stub never reads them back.
 */
public class ZenBuyInfo {
    private int count;
    private String payDescription;
    private int productId;
    private String productName;
    private double productPrice;
    private double productOrginalPrice;

    public void setCount(int count) {
        this.count = count;
    }

    public void setPayDescription(String payDescription) {
        this.payDescription = payDescription;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProductPrice(double productPrice) {
        this.productPrice = productPrice;
    }

    public void setProductOrginalPrice(double productOrginalPrice) {
        this.productOrginalPrice = productOrginalPrice;
    }
}
