/*
 * Receives the OperateCenter login result for Sdk4399Adapter. On success it stores the uid on the
 * adapter, puts a session JSON object into the shared CommonBackLoginInfo singleton and marks it
 * checked, then passes the uid and nickname to LoginHelper.loginWithChannel. On failure it reports
 * -1 through LoginHelper.notifyLoginResult.
 */
package cn.draritro.commonsdk.channel;

import android.app.Activity;

import cn.draritro.commonsdk.entry.CommonBackLoginInfo;
import cn.draritro.commonsdk.util.DebugLog;
import cn.draritro.commonsdk.util.LoginHelper;
import cn.draritro.commonsdk.util.PhoneInfoUtil;
import cn.m4399.operate.OperateCenter;
import cn.m4399.operate.User;

import org.json.JSONException;
import org.json.JSONObject;

class Operate4399LoginListener implements OperateCenter.OnLoginFinishedListener {

    final Sdk4399Adapter channel;
    final Activity activity;

    Operate4399LoginListener(Sdk4399Adapter channel, Activity activity) {
        this.channel = channel;
        this.activity = activity;
    }

    @Override
    public void onLoginFinished(boolean isSuccess, int stateCode, User user) {
        // user is only concatenated here, so a null user prints as "null"; the success branch
        // below calls methods on it.
        String message = OperateCenter.getResultMsg(stateCode) + ": " + user;
        DebugLog.logObject(message + "");
        if (isSuccess) {
            // 登录成功
            channel.userId = user.getUid();

            JSONObject sessionData = new JSONObject();
            try {
                sessionData.put("uid", channel.userId);
                sessionData.put("state", user.getState());
                sessionData.put("key", PhoneInfoUtil.getAppId(activity));
                sessionData.put("channel", "4399");
                sessionData.put("game_id", PhoneInfoUtil.getGameId(channel.activity));
                // If any put throws, the session data is not stored and hasCheck is left
                // unchanged, but the channel login below still runs.
                CommonBackLoginInfo.getInstance().setSessionData(sessionData);
                CommonBackLoginInfo.getInstance().hasCheck = true;
            } catch (JSONException e) {
                e.printStackTrace();
            }

            LoginHelper.loginWithChannel(channel.activity, channel.userId,
                    user.getNick() + "", "4399", channel.callback);
        } else {
            // 登录失败
            LoginHelper.notifyLoginResult(channel.activity, channel.callback, -1);
        }

    }


}
