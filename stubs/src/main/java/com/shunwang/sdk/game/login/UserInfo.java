// Stand-in for the ShunWang channel SDK, which can't be had here.
package com.shunwang.sdk.game.login;

public class UserInfo {
    /** The stand-in's login answers through onLoginSucceed and never hands out a ticket. */
    private String ticket;
    private String userId;

    public String getTicket() {
        return ticket;
    }

    public String getUserId() {
        return userId;
    }
}
