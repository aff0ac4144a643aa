// Stand-in for the Syzj channel SDK, which can't be had here.
package com.sjwyx.app.paysdk.domain;

public class OrderInfo {
    private long cpId;
    private String cpSecretKey;
    private String serverId;
    private String roleId;
    private String notifyUrl;
    private String cpExtInfo;
    private long gameId;
    private int channelId;
    private String gameEdition;
    private boolean quota;
    private int topupMoney;

    public void setCpId(long cpId) {
        this.cpId = cpId;
    }

    public void setCpSecretKey(String cpSecretKey) {
        this.cpSecretKey = cpSecretKey;
    }

    public void setServerId(String serverId) {
        this.serverId = serverId;
    }

    public void setRoleId(String roleId) {
        this.roleId = roleId;
    }

    public void setNotifyUrl(String notifyUrl) {
        this.notifyUrl = notifyUrl;
    }

    public void setCpExtInfo(String cpExtInfo) {
        this.cpExtInfo = cpExtInfo;
    }

    public void setGameId(long gameId) {
        this.gameId = gameId;
    }

    public void setChannelId(int channelId) {
        this.channelId = channelId;
    }

    public void setGameEdition(String gameEdition) {
        this.gameEdition = gameEdition;
    }

    public void setQuota(boolean quota) {
        this.quota = quota;
    }

    public void setTopupMoney(int topupMoney) {
        this.topupMoney = topupMoney;
    }
}
