// Stand-in for the Mogoo channel SDK, which can't be had here.
package com.mogoo.bean;

public class UserInfo {
    private String roleId;
    private String roleName;
    private String vip;
    private String level;
    private String partyName;
    private String balance;
    private String serverId;
    private String serverName;

    public void setGame_user_roleid(String roleId) {
        this.roleId = roleId;
    }

    public void setGame_user_role_name(String roleName) {
        this.roleName = roleName;
    }

    public void setGame_user_game_vip(String vip) {
        this.vip = vip;
    }

    public void setGame_user_lv(String level) {
        this.level = level;
    }

    public void setGame_user_party_name(String partyName) {
        this.partyName = partyName;
    }

    public void setGame_user_balance(String balance) {
        this.balance = balance;
    }

    public void setGame_user_server_id(String serverId) {
        this.serverId = serverId;
    }

    public void setGame_user_server_name(String serverName) {
        this.serverName = serverName;
    }
}
