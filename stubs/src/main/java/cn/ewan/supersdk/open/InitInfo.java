// Stand-in for the Ewan channel SDK, which can't be had here.
package cn.ewan.supersdk.open;

public class InitInfo {
    String appId;
    String signKey;
    String packetid;

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setSignKey(String signKey) {
        this.signKey = signKey;
    }

    public void setPacketid(String packetid) {
        this.packetid = packetid;
    }
}
