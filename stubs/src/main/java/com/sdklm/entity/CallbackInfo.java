// Stand-in for the ShouMeng channel SDK, which can't be had here.
package com.sdklm.entity;

public class CallbackInfo {
    private final String userId;
    private final String userAccount;
    private final String tokenInfo;

    public CallbackInfo(String userId, String userAccount, String tokenInfo) {
        this.userId = userId;
        this.userAccount = userAccount;
        this.tokenInfo = tokenInfo;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserAccount() {
        return userAccount;
    }

    public String getTokenInfo() {
        return tokenInfo;
    }
}
