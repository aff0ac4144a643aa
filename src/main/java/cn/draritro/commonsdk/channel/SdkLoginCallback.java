/*
 * Handles the ch SDK's login result. On success it stores the user id in ChSdkAdapter.token, saves
 * session data with the SDK token and a millisecond timestamp, and starts the platform login. Fail
 * and Canel both report -1.
 */
package cn.draritro.commonsdk.channel;

import cn.draritro.commonsdk.entry.CommonBackLoginInfo;
import cn.draritro.commonsdk.util.DebugLog;
import cn.draritro.commonsdk.util.LoginHelper;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import com.chsdk.callback.UserLoginCallBack;

import org.json.JSONException;
import org.json.JSONObject;

class SdkLoginCallback extends UserLoginCallBack {
    final ChSdkAdapter owner;

    SdkLoginCallback(ChSdkAdapter channelChSdkAdapter) {
        this.owner = channelChSdkAdapter;
    }

    @Override
    public void Success(long userId, String token) {
        DebugLog.logObject("User Login Success UserID:" + userId);
        // The numeric user id, not the SDK token, goes into ChSdkAdapter.token; 1001 becomes
        // "1001", which below serves as both uid and user name.
        ChSdkAdapter.token = userId + "";
        JSONObject jObj = new JSONObject();
        try {
            jObj.put("AppID", owner.uid);
            jObj.put("PUserID", ChSdkAdapter.token);
            jObj.put("Token", token);
            jObj.put("Times", System.currentTimeMillis() + "");
            jObj.put("channel", "ch");
            jObj.put("game_id", PhoneInfoUtil.getGameId(owner.activity));
            CommonBackLoginInfo.getInstance().setSessionData(jObj);
            CommonBackLoginInfo.getInstance().hasCheck = true;
            // The raw SDK token is also kept as channelToken, separate from the session data.
            CommonBackLoginInfo.getInstance().channelToken = token;
            LoginHelper.loginWithChannel(owner.activity, ChSdkAdapter.token, ChSdkAdapter.token, "ch", owner.callback);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void Fail(String ErrInfo) {
        LoginHelper.notifyLoginResult(owner.activity, owner.callback, -1);
    }

    @Override
    public void Canel() {
        LoginHelper.notifyLoginResult(owner.activity, owner.callback, -1);
    }
}
