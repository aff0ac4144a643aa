// Stand-in for the yayawan channel SDK, which can't be had here.
package com.yayawan.sdk.domain;

public class User {
    public long uid;
    private final String token;

    public User(long uid, String token) {
        this.uid = uid;
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
