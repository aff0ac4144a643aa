// Stand-in for the Gfan channel SDK, which can't be had here.
package com.mappn.sdk.uc;

public class LoginResult {
    public enum Type {
        Common, Quick
    }

    private final Type loginType;
    private final String userId;
    private final String userName;
    private final String token;

    public LoginResult(Type loginType, String userId, String userName, String token) {
        this.loginType = loginType;
        this.userId = userId;
        this.userName = userName;
        this.token = token;
    }

    public Type getLoginType() {
        return loginType;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getToken() {
        return token;
    }
}
