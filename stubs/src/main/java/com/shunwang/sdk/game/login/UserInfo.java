// Stand-in for the ShunWang channel SDK, which can't be had here.
package com.shunwang.sdk.game.login;

public class UserInfo {
    private final String ticket;
    private final String userId;

    public UserInfo(String ticket, String userId) {
        this.ticket = ticket;
        this.userId = userId;
    }

    public String getTicket() {
        return ticket;
    }

    public String getUserId() {
        return userId;
    }
}
