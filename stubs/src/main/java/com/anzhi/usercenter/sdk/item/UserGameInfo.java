// Stand-in for the Anzhi channel SDK, which can't be had here.
package com.anzhi.usercenter.sdk.item;

public class UserGameInfo {
    private String nickName;
    private String uid;
    private String appName;
    private String gameArea;
    private String gameLevel;
    private String userRole;
    private String memo;

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setGameArea(String gameArea) {
        this.gameArea = gameArea;
    }

    public void setGameLevel(String gameLevel) {
        this.gameLevel = gameLevel;
    }

    public void setUserRole(String userRole) {
        this.userRole = userRole;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }
}
