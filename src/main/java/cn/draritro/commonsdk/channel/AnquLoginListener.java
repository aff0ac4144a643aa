/*
 * Handles the channel SDK's login-related callbacks for AnquChannel by result code. Code 2 is
 * success: the uid and sid are read from the SDK, written into session JSON with the app and game
 * ids, and passed to LoginHelper. Code 4 marks a finished logout; it sets the channel's isRelogin
 * flag and reports a relogin with code 1. Code -2 reports login result 2. All other codes are only
 * logged.
 */
package cn.draritro.commonsdk.channel;

import android.util.Log;

import cn.draritro.commonsdk.entry.CommonBackLoginInfo;
import cn.draritro.commonsdk.util.LoginHelper;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import com.diannaoban.sdk.AnquGameSDK;
import com.diannaoban.sdk.iface.AnquCallbackListener;

import org.json.JSONException;
import org.json.JSONObject;

class AnquLoginListener implements AnquCallbackListener {
    final AnquChannel channel;


    AnquLoginListener(AnquChannel channel) {
        this.channel = channel;
    }


    public void onLoginResult(int Code, String msg) {
        Log.i("AnquGameSDK", "AnquGameSDK登录接口返回数据:code=" + Code + ",msg=" + msg);
        if (Code == 2) {
            AnquGameSDK.defaultSDK().getSid(channel.activity);
            // The static uid is set before the JSON is built, so createOrder works even if later
            // steps throw.
            AnquChannel.uid = AnquGameSDK.defaultSDK().getUserid(channel.activity);

            JSONObject sessionData = new JSONObject();
            try {
                sessionData.put("appid", channel.appId);
                sessionData.put("uid", AnquChannel.uid);
                sessionData.put("vkey", AnquGameSDK.defaultSDK().getSid(channel.activity));
                sessionData.put("channel", "anqu");
                sessionData.put("game_id", PhoneInfoUtil.getGameId(channel.activity));
                CommonBackLoginInfo.getInstance().setSessionData(sessionData);
                CommonBackLoginInfo.getInstance().hasCheck = true;
                // Inside the try, so if a put throws, LoginHelper is never called and no login
                // result is reported.
                LoginHelper.loginWithChannel(channel.activity, AnquChannel.uid,
                        channel.sessionKey, "anqu", channel.callback);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        if (Code == 4) {
            System.out.println(":::::注销成功，可以再次登录::::::");
            Log.e("123", "切换账号 1");
            // The next AnquChannel.relogin call sees this flag and returns without starting a
            // login.
            channel.isRelogin = true;
            channel.callback.ReloginOnFinish("切换账号", 1);
        }

        if (Code == -2) {
            LoginHelper.notifyLoginResult(channel.activity, channel.callback, 2);
        }

    }

    public void callback(int code, Object data) {
        // The payload is cast to String, so a non-String data object throws ClassCastException.
        onLoginResult(code, (String) data);
    }

}
