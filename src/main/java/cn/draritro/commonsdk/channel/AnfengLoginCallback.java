/*
 * Receives the channel SDK's login result for AnfengChannel. On success it stores the session id
 * as the channel's static uid and builds session JSON from the three ids plus the app and game
 * ids. It hands that JSON to CommonBackLoginInfo, completes login through LoginHelper and shows
 * the SDK float ball. Failure reports login result -1, and cancel reports 2.
 */
package cn.draritro.commonsdk.channel;

import cn.draritro.commonsdk.entry.CommonBackLoginInfo;
import cn.draritro.commonsdk.util.LoginHelper;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import com.anfeng.pay.inter.LoginCallback;

import org.json.JSONException;
import org.json.JSONObject;

class AnfengLoginCallback implements LoginCallback {
    final AnfengChannel channel;

    AnfengLoginCallback(AnfengChannel channel) {
        this.channel = channel;
    }

    public void onLoginSuccess(String sid, String appUserId,
                               String appUserLabel) {
        // uid is set before the JSON is built, so createOrder and extended-data submits work even
        // if building the session data throws.
        AnfengChannel.uid = sid;
        JSONObject sessionData = new JSONObject();
        try {
            sessionData.put("uid", sid);
            sessionData.put("uuid", appUserId);
            sessionData.put("ucid", appUserLabel);
            sessionData.put("appid", PhoneInfoUtil.getRealAppid(channel.activity));
            sessionData.put("channel", "anfan");
            sessionData.put("game_id", PhoneInfoUtil.getGameId(channel.activity));

            CommonBackLoginInfo.getInstance().setSessionData(sessionData);
            CommonBackLoginInfo.getInstance().hasCheck = true;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Runs even when building the session JSON failed. The session key passed is always empty.
        LoginHelper.loginWithChannel(channel.activity, AnfengChannel.uid, "",
                "anfan", channel.callback);
        channel.sdk.addFloatBall(channel.activity);
    }

    public void onLoginFailure() {
        LoginHelper.notifyLoginResult(channel.activity,channel.callback, -1);
    }


    @Override
    public void onLoginCancel() {
        LoginHelper.notifyLoginResult(channel.activity,channel.callback, 2);

    }
}
