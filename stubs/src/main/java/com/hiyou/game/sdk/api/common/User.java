// Stand-in for the HiYou channel SDK, which can't be had here.
package com.hiyou.game.sdk.api.common;

import java.io.Serializable;

public class User implements Serializable {
    private final String userId;
    private final String nickName;
    private final long unixTime;

    public User(String userId, String nickName, long unixTime) {
        this.userId = userId;
        this.nickName = nickName;
        this.unixTime = unixTime;
    }

    public String getUserId() {
        return userId;
    }

    public String getNickName() {
        return nickName;
    }

    public long getUnixTime() {
        return unixTime;
    }
}
