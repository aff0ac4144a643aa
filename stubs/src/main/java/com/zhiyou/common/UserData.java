// Stand-in for the Huanliu channel SDK, which can't be had here.
package com.zhiyou.common;

public class UserData {
    private final String id;
    private final String platUid;
    private final String ticket;

    public UserData(String id, String platUid, String ticket) {
        this.id = id;
        this.platUid = platUid;
        this.ticket = ticket;
    }

    public String getId() {
        return id;
    }

    public String getPlatUid() {
        return platUid;
    }

    public String getTicket() {
        return ticket;
    }
}
