// Stand-in for the 4399 channel SDK, which can't be had here.
package cn.m4399.operate;

public class User {
    private final String uid;
    private final String name;

    User(String uid, String name) {
        this.uid = uid;
        this.name = name;
    }

    public String getUid() {
        return uid;
    }

    public String getName() {
        return name;
    }

    public String getNick() {
        return name;
    }

    public String getState() {
        return "state-" + uid;
    }
}
