// Stand-in for the ShunWang channel SDK, which can't be had here.
package com.shunwang.sdk.game.entity;

public class PayData {
    private String gameId;
    private String guid;
    private String gameCallback;
    private String region;
    private String memberId;
    private String siteId;
    private int price;
    private int gameCoin;
    private String gameCoinMes;
    private String rsaKey;

    public void setGameId(String gameId) {
        this.gameId = gameId;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public void setGameCallback(String gameCallback) {
        this.gameCallback = gameCallback;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public void setGameCoin(int gameCoin) {
        this.gameCoin = gameCoin;
    }

    public void setGameCoinMes(String gameCoinMes) {
        this.gameCoinMes = gameCoinMes;
    }

    public void setRsaKey(String rsaKey) {
        this.rsaKey = rsaKey;
    }
}
