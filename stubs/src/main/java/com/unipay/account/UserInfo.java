// Stand-in for the unipay channel SDK, which can't be had here.
package com.unipay.account;

public class UserInfo {
    private final String userId;
    private final String nickname;
    private final String accessToken;

    UserInfo(String userId, String nickname, String accessToken) {
        this.userId = userId;
        this.nickname = nickname;
        this.accessToken = accessToken;
    }

    public String getUserId() {
        return userId;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAccessToken() {
        return accessToken;
    }
}
