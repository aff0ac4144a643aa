/*
 * Role snapshot that the game passes to the SDK's role-create, level-update and extend-data calls.
 * All eight values are strings kept exactly as set, with no parsing or checks.
 */
package cn.draritro.commonsdk.entry;

/**
 * 游戏的角色数据
 */
public class CommonSdkExtendData {
    private String roleId;
    private String roleName;
    private String roleLevel;
    private String servceId;//区服id
    private String servceName;//区服名
    private String userMoney;//余额
    private String vipLevel;
    private String roleCTime;//角色创建时间，秒

    public String getRoleId() {
        return roleId;
    }

    public void setRoleId(String roleId) {
        this.roleId = roleId;
    }

    public String getRoleName() {
        return roleName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    /**
     * The level is text, so "3" from the tests reaches the server's role_level request as "3".
     */
    public String getRoleLevel() {
        return roleLevel;
    }

    public void setRoleLevel(String roleLevel) {
        this.roleLevel = roleLevel;
    }

    public String getServceId() {
        return servceId;
    }

    public void setServceId(String servceId) {
        this.servceId = servceId;
    }

    public String getServceName() {
        return servceName;
    }

    public void setServceName(String servceName) {
        this.servceName = servceName;
    }

    public String getUserMoney() {
        return userMoney;
    }

    /**
     * An empty money string makes sendExtendData stop with a missing-parameter toast and send
     * nothing.
     */
    public void setUserMoney(String userMoney) {
        this.userMoney = userMoney;
    }

    public String getVipLevel() {
        return vipLevel;
    }

    public void setVipLevel(String vipLevel) {
        this.vipLevel = vipLevel;
    }

    public String getRoleCTime() {
        return roleCTime;
    }

    /**
     * Seconds as text, such as "1700000000" in the tests, not milliseconds.
     */
    public void setRoleCTime(String roleCTime) {
        this.roleCTime = roleCTime;
    }
}
