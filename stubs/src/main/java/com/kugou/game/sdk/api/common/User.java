// Stand-in for the kugou channel SDK, which can't be had here.
package com.kugou.game.sdk.api.common;

import java.io.Serializable;

public class User implements Serializable {
    private final String nickName;
    private final String openId;
    private final long unixTime;
    private final String token;

    public User(String nickName, String openId, long unixTime, String token) {
        this.nickName = nickName;
        this.openId = openId;
        this.unixTime = unixTime;
        this.token = token;
    }

    public String getNickName() {
        return nickName;
    }

    public String getOpenId() {
        return openId;
    }

    public long getUnixTime() {
        return unixTime;
    }

    public String getToken() {
        return token;
    }
}
