// Stand-in for the TianWan channel SDK, which can't be had here.
package com.tmgame.bean;

public class PayerInfo {
    private int serverId;
    private String subject;
    private String unit;
    private String cpInfos;
    private String body;
    private float amount;
    private int times;

    public void setServerId(int serverId) {
        this.serverId = serverId;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public void setCpInfos(String cpInfos) {
        this.cpInfos = cpInfos;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public void setAmount(float amount) {
        this.amount = amount;
    }

    public void setTimes(int times) {
        this.times = times;
    }
}
