// Stand-in for the PPTV channel SDK, which can't be had here.
package com.pptv.vassdk.aservice.login;

public class ALoginResult {
    private final String userId;
    private final String userName;

    public ALoginResult(String userId, String userName) {
        this.userId = userId;
        this.userName = userName;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }
}
