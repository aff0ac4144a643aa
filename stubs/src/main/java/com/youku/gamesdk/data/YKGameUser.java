// Stand-in for the Youku channel SDK, which can't be had here.
package com.youku.gamesdk.data;

public class YKGameUser extends Bean {
    private final String userName;
    private final String session;

    public YKGameUser(String userName, String session) {
        this.userName = userName;
        this.session = session;
    }

    public String getUserName() {
        return userName;
    }

    public String getSession() {
        return session;
    }
}
