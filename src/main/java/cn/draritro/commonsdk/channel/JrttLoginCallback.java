/*
 * Receives the SsGameApi login result for JrttChannel. On success it stores the uid on the channel
 * and builds session JSON (client key, uid, token, channel name, game id) into the shared
 * CommonBackLoginInfo. It then passes the uid to LoginHelper.loginWithChannel. On failure it
 * reports code -1.
 */
package cn.draritro.commonsdk.channel;

import cn.draritro.commonsdk.entry.CommonBackLoginInfo;
import cn.draritro.commonsdk.util.LoginHelper;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import com.ss.android.login.sdk.StatusCallback;

import org.json.JSONException;
import org.json.JSONObject;

class JrttLoginCallback implements StatusCallback {
    final JrttChannel channel;

    JrttLoginCallback(JrttChannel channel) {
        this.channel = channel;
    }

    @Override
    public void onSuccess(String token, long uid) {
        // 登陆成功
        JrttChannel.uid = uid + "";

        channel.sessionUid = uid + "";
        /** 登陆后带回来的验证参数 **/
        JSONObject accessData = new JSONObject();
        try {
            accessData.put("client_key", channel.clientKey);
            accessData.put("uid", JrttChannel.uid);
            accessData.put("access_token", token);
            accessData.put("channel", "jrtt");
            accessData.put("game_id", PhoneInfoUtil.getGameId(JrttChannel.activity));

            CommonBackLoginInfo.getInstance().setSessionData(accessData);
            // The session data and hasCheck are set before loginWithChannel runs.
            CommonBackLoginInfo.getInstance().hasCheck = true;

            LoginHelper.loginWithChannel(JrttChannel.activity, JrttChannel.uid,
                    channel.sessionUid, "jrtt", channel.callBack);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onException(Exception e) {

        LoginHelper.notifyLoginResult(JrttChannel.activity, channel.callBack, -1);

    }
}
