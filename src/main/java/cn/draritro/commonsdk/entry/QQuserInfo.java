/*
 * Mutable holder of seven public String fields. Only payToken starts as an empty string, the
 * others start as null, and toString prints a null field as "null".
 */
package cn.draritro.commonsdk.entry;

public class QQuserInfo {
    public String uid;
    public String payToken = "";
    public String pkey;
    public String pf;
    public String accessToken;
    public String openid;
    public String loginType;

    @Override
    public String toString() {
        return "QQuserInfo [uid=" + uid + ", payToken=" + payToken
                + ", pkey=" + pkey + ", pf=" + pf + ", accessToken="
                + accessToken + ", openid=" + openid + ", loginType="
                + loginType + "]";
    }
}
