/*
 * Handles the Liulian SDK login result. On code 210 it pulls the sid from the JSON message, stores
 * a session object with that sid, channel ll and the game id in CommonBackLoginInfo, and starts
 * the platform login, passing the adapter's handler. Code 211 reports login failure with -1, and
 * other codes are ignored.
 */
package cn.draritro.commonsdk.channel;

import android.util.Log;

import cn.draritro.commonsdk.entry.CommonBackLoginInfo;
import cn.draritro.commonsdk.util.LoginHelper;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import com.cd.ll.game.sdk.SDKCallBackListener;

import org.json.JSONObject;

class LiulianLoginCallback implements SDKCallBackListener {
    final LiulianChannelAdapter adapter;
    LiulianLoginCallback(LiulianChannelAdapter adapter){
        this.adapter = adapter;
    }

    public void callBack(int rc, String msg) {
        Log.i("commonsdk", "login.callBack()");
        if (rc == 210) {
            Log.i("commonsdk", "login.callBack()  SDKStatusCode.LOGIN_SUCCESS");
            try {
                JSONObject userInfoJSON = new JSONObject(msg);
                String token = userInfoJSON.getString("sid");
                JSONObject finalJsonObject = new JSONObject();
                finalJsonObject.put("sid", token);
                finalJsonObject.put("channel", "ll");
                finalJsonObject.put("game_id", PhoneInfoUtil.getGameId(LiulianChannelAdapter.activity));

                CommonBackLoginInfo.getInstance().hasCheck = (true);
                CommonBackLoginInfo.getInstance().setSessionData(finalJsonObject);
            } catch (Exception e) {
                Log.i("commonsdk", "login.callBack()  LOGIN_SUCCESS.Exception");
            }
            // This sits outside the try, so the platform login starts even when parsing failed;
            // the handler passed here is the one whose message 200 completes login.
            LoginHelper.loginWithHandler(LiulianChannelAdapter.activity, "", "", "ll", adapter.callBack, adapter.handler);

        } else if (rc == 211) {
            Log.i("commonsdk", "login.callBack()  SDKStatusCode.LOGIN_ERROR");
            LoginHelper.notifyLoginResult(LiulianChannelAdapter.activity, adapter.callBack, -1);
        }
    }
}
