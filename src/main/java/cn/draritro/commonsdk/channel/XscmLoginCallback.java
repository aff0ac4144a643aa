/*
 * Handles FFSDK's login result. On state 0 it stores the returned "userid" as both the static user
 * id and accountId, builds session data from the library's token and the game id, and passes
 * control to LoginHelper to finish the login under channel "xscm". Any other state reports login
 * code -1.
 */
package cn.draritro.commonsdk.channel;

import cn.draritro.commonsdk.entry.CommonBackLoginInfo;
import cn.draritro.commonsdk.util.LoginHelper;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import com.ff.gamesdk.callback.FFLoginCallback;
import com.ff.gamesdk.config.Config;

import java.util.Map;

import org.json.JSONObject;

class XscmLoginCallback implements FFLoginCallback {
    final XscmChannel channel;

    XscmLoginCallback(XscmChannel channel) {
        this.channel = channel;
    }

    @Override
    public void callback(int state, String msg, Map extension) {
        if (state == 0) {
            // A non-String value under "userid" throws ClassCastException at this cast.
            XscmChannel.userId = (String) extension.get("userid");
            channel.accountId = XscmChannel.userId;
            String sessionId = Config.TOKEN;
            JSONObject sessionData = new JSONObject();
            // If any put or getGameId throws, setSessionData is skipped, but the login still
            // continues below.
            try {
                sessionData.put("token", sessionId);
                sessionData.put("ugid", XscmChannel.userId);
                sessionData.put("channel", "xscm");
                sessionData.put("game_id", PhoneInfoUtil.getGameId(channel.activity));

                CommonBackLoginInfo.getInstance().setSessionData(sessionData);
            } catch (Exception e) {
            }
            // accountId was just set to userId, so the same value is passed as both id and name.
            LoginHelper.loginWithChannel(channel.activity, XscmChannel.userId, channel.accountId, "xscm", channel.callBack);
        } else {
            LoginHelper.notifyLoginResult(channel.activity, channel.callBack, -1);
        }
    }
}
