// Stand-in for the xunlei channel SDK, which can't be had here.
package com.xunlei.niux.mobilegame.sdk.vo;

public class User {
    private final String uid;
    private final String name;

    public User(String uid, String name) {
        this.uid = uid;
        this.name = name;
    }

    public String getUid() {
        return uid;
    }

    public String getName() {
        return name;
    }
}
