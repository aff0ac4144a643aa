// Stand-in for the Paojiao channel SDK, which can't be had here.
package com.paojiao.sdk.bean;

public class RoleInfo {
    private final String roleName;
    private final int roleLevel;
    private final String serverName;
    private final int money;

    public RoleInfo(String roleName, int roleLevel, String serverName, int money) {
        this.roleName = roleName;
        this.roleLevel = roleLevel;
        this.serverName = serverName;
        this.money = money;
    }
}
