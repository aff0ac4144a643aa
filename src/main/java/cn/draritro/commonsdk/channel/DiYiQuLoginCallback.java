/*
 * Turns the openid login result into a platform login for the diyiqu channel. A zero code parses
 * resultData, stores the user id and name, and saves session data built from the appId and appKey
 * that DiYiQuSdk.init2 loaded. It then calls LoginHelper. Any other code reports -1.
 */
package cn.draritro.commonsdk.channel;

import cn.draritro.commonsdk.entry.CommonBackLoginInfo;
import cn.draritro.commonsdk.util.DebugLog;
import cn.draritro.commonsdk.util.LoginHelper;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import com.iapppay.openid.channel.LoginResultCallback;

import org.json.JSONException;
import org.json.JSONObject;

class DiYiQuLoginCallback implements LoginResultCallback {

    final DiYiQuSdk owner;

    DiYiQuLoginCallback(DiYiQuSdk diYiQuSdk) {
        this.owner = diYiQuSdk;
    }

    @Override
    public void onLoginResult(int resultCode, String resultData) {
        if (0 == resultCode) {  //登陆成功
            JSONObject jObj = null;
            try {
                jObj = new JSONObject(resultData);
                // userID must be an integer, so 42 becomes "42". If userID or loginName is
                // missing, the outer catch skips the platform login.
                DiYiQuSdk.userId = jObj.getInt("userID") + "";
                owner.userName = jObj.getString("loginName");
                DebugLog.logObject("uid = " + DiYiQuSdk.userId);
                JSONObject data = new JSONObject();
                // A failure in this inner block loses only the session data; the platform login
                // below still runs.
                try {
                    data.put("appid", DiYiQuSdk.appId);
                    data.put("logintoken", jObj.getString("loginToken"));
                    data.put("3KWAN_Appkey", DiYiQuSdk.appKey);
                    data.put("channel", "diyiqu");
                    data.put("game_id", PhoneInfoUtil.getGameId(owner.activity));
                    CommonBackLoginInfo.getInstance().setSessionData(data);
                    CommonBackLoginInfo.getInstance().hasCheck = true;
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                LoginHelper.loginWithChannel(owner.activity, DiYiQuSdk.userId, owner.userName, "diyiqu", owner.callback);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            LoginHelper.notifyLoginResult(owner.activity, owner.callback, -1);
        }
    }
}
