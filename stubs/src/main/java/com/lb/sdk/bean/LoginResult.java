// Stand-in for the lb channel SDK, which can't be had here.
package com.lb.sdk.bean;

public class LoginResult extends Response {
    private final String username;
    private final String logintime;
    private final String sign;

    public LoginResult(int code, String username, String logintime, String sign) {
        super(code);
        this.username = username;
        this.logintime = logintime;
        this.sign = sign;
    }

    public String getUsername() {
        return username;
    }

    public String getLogintime() {
        return logintime;
    }

    public String getSign() {
        return sign;
    }
}
