// Stand-in for the YouLong channel SDK, which can't be had here.
package com.ylwl.supersdk.model.params;

public class UserInfo {
    private final String userName;
    private final String token;

    public UserInfo(String userName, String token) {
        this.userName = userName;
        this.token = token;
    }

    public String getUserName() {
        return userName;
    }

    public String getToken() {
        return token;
    }
}
