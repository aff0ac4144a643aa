// Stand-in for the UmiPay channel SDK, which can't be had here.
package net.ouwan.umipay.android.api;

public class GameUserInfo {
    private final String openId;
    private final String timestamp_s;
    private final String sign;

    GameUserInfo(String openId, String timestamp_s, String sign) {
        this.openId = openId;
        this.timestamp_s = timestamp_s;
        this.sign = sign;
    }

    public String getOpenId() {
        return openId;
    }

    public String getTimestamp_s() {
        return timestamp_s;
    }

    public String getSign() {
        return sign;
    }
}
