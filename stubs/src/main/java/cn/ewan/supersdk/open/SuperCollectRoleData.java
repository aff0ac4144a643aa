// Stand-in for the Ewan channel SDK, which can't be had here.
package cn.ewan.supersdk.open;

public class SuperCollectRoleData {
    public static final int createRole = 1;
    public static final int loginRole = 2;

    public static int getCollectRoleDataType(int role) {
        return role;
    }
}
