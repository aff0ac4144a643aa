// Stand-in for the kaopu channel SDK, which can't be had here.
package com.kaopu.supersdk.model;

public class UserInfo {
    private final String userid;
    private final String username;

    public UserInfo(String userid, String username) {
        this.userid = userid;
        this.username = username;
    }

    public String getUserid() {
        return userid;
    }

    public String getUsername() {
        return username;
    }
}
