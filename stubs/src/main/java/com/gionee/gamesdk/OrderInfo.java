// Stand-in for the Gionee channel SDK, which can't be had here.
package com.gionee.gamesdk;

public class OrderInfo {
    String apiKey;
    String outOrderNo;
    String submitTime;

    public void setApiKey(String apiKey) {
        this.apiKey = apiKey;
    }

    public void setOutOrderNo(String outOrderNo) {
        this.outOrderNo = outOrderNo;
    }

    public void setSubmitTime(String submitTime) {
        this.submitTime = submitTime;
    }
}
