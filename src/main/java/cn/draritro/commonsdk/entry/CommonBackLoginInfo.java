/*
 * One shared login result that channels fill in field by field. toString turns the fields the game
 * reads into the JSON string passed to loginOnFinish. Because the instance is shared, a value set
 * by one login stays until something overwrites it.
 */
package cn.draritro.commonsdk.entry;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 登录结果，所有渠道共用一个实例
 */
public class CommonBackLoginInfo {
    private static CommonBackLoginInfo instance;

    public int statusCode;
    public String userId;
    public String userName;
    public String timestamp;
    public String sign;
    public boolean isChangeUser;
    public int platformChanleId;
    public String channelToken;
    /** 渠道会话数据是否需要平台服务器校验 **/
    public boolean hasCheck;
    private JSONObject sessionData;

    /**
     * The instance is created lazily under the class lock, so threads calling this at the same
     * moment still get the same instance.
     */
    public static synchronized CommonBackLoginInfo getInstance() {
        if (instance == null) {
            instance = new CommonBackLoginInfo();
        }
        return instance;
    }

    public JSONObject getSessionData() {
        return sessionData;
    }

    public void setSessionData(JSONObject sessionData) {
        this.sessionData = sessionData;
    }

    /**
     * 游戏loginOnFinish收到的JSON
     */
    @Override
    public String toString() {
        JSONObject json = new JSONObject();
        try {
            json.put("statusCode", statusCode);
            // Null strings go out as "", so the game finds these keys even when they are unset.
            // channelToken, hasCheck and sessionData never go into this JSON.
            json.put("userId", userId == null ? "" : userId);
            json.put("userName", userName == null ? "" : userName);
            json.put("timestamp", timestamp == null ? "" : timestamp);
            json.put("sign", sign == null ? "" : sign);
            json.put("isChangeUser", isChangeUser);
            json.put("platformChanleId", platformChanleId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString();
    }
}
