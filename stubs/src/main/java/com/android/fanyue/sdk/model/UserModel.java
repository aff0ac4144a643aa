// Stand-in for the 65 channel SDK, which can't be had here.
package com.android.fanyue.sdk.model;

public class UserModel {
    private final String uid;

    public UserModel(String uid) {
        this.uid = uid;
    }

    public String getUid() {
        return uid;
    }

    @Override
    public String toString() {
        return "UserModel{uid=" + uid + "}";
    }
}
