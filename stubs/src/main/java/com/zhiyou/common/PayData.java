// Stand-in for the Huanliu channel SDK, which can't be had here.
package com.zhiyou.common;

/**
 * The setters only store their values; this stub never reads the fields back.
 */
public class PayData {
    String appName;
    String appNickName;
    String customTradeNum;
    String productId;
    String productName;
    String moneyAmount;
    String goodsNum;
    String exchangeRate;
    String moneyUnit;
    String subChannel;
    String serverId;
    String appExt;

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setAppNickName(String appNickName) {
        this.appNickName = appNickName;
    }

    public void setCustomTradeNum(String customTradeNum) {
        this.customTradeNum = customTradeNum;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setMoneyAmount(String moneyAmount) {
        this.moneyAmount = moneyAmount;
    }

    public void setGoodsNum(String goodsNum) {
        this.goodsNum = goodsNum;
    }

    public void setExchangeRate(String exchangeRate) {
        this.exchangeRate = exchangeRate;
    }

    public void setMoneyUnit(String moneyUnit) {
        this.moneyUnit = moneyUnit;
    }

    public void setSubChannel(String subChannel) {
        this.subChannel = subChannel;
    }

    public void setServerId(String serverId) {
        this.serverId = serverId;
    }

    public void setAppExt(String appExt) {
        this.appExt = appExt;
    }
}
