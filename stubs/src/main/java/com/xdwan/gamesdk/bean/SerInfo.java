// Stand-in for the XDwan channel SDK, which can't be had here.
package com.xdwan.gamesdk.bean;

public class SerInfo {
    private int serverId;
    private String gameRole;
    private int roleLevel;

    public void setServerId(int serverId) {
        this.serverId = serverId;
    }

    public void setGameRole(String gameRole) {
        this.gameRole = gameRole;
    }

    public void setRoleLevel(int roleLevel) {
        this.roleLevel = roleLevel;
    }
}
