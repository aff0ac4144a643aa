/*
 * Runs on the Looper of the thread that called notifySwitchSuccess and receives the token from
 * WandouSwitchTokenTask as the message object. It marks the shared login info as a successful user
 * change, adds the session data, then completes the login.
 */
package cn.draritro.commonsdk.channel;

import android.os.Handler;
import android.os.Message;

import cn.draritro.commonsdk.entry.CommonBackLoginInfo;
import cn.draritro.commonsdk.util.LoginHelper;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import org.json.JSONObject;

/**
 * Switch-user counterpart of WandouLoginHandler. It fills the shared CommonBackLoginInfo and
 * finishes through loginWithInfo.
 */
class WandouUserHandler extends Handler {
    final WandouSdkAdapter adapter;

    WandouUserHandler(WandouSdkAdapter wandouAdapter) {
        this.adapter = wandouAdapter;
    }

    public void handleMessage(Message msg) {
        String token = (String) msg.obj;
        CommonBackLoginInfo backLoginInfo = CommonBackLoginInfo.getInstance();
        // Player id and nick come from currentPlayer, which notifySwitchSuccess refreshed and
        // which must be non-null.
        backLoginInfo.userId = WandouSdkAdapter.currentPlayer.getId();
        backLoginInfo.statusCode = 0;
        backLoginInfo.isChangeUser = true;
        backLoginInfo.userName = WandouSdkAdapter.currentPlayer.getNick();
        // Milliseconds since the epoch, stored as a string.
        backLoginInfo.timestamp = System.currentTimeMillis() + "";
        JSONObject jsonParams = new JSONObject();
        try {
            jsonParams.put("uid", WandouSdkAdapter.currentPlayer.getId());
            jsonParams.put("token", token);
            jsonParams.put("appkey_id", PhoneInfoUtil.getAppkey(this.adapter.activity));
            jsonParams.put("channel", "wandou");
            jsonParams.put("game_id", PhoneInfoUtil.getGameId(this.adapter.activity));
            CommonBackLoginInfo.getInstance().hasCheck = true;
            CommonBackLoginInfo.getInstance().setSessionData(jsonParams);
        } catch (Exception e) {
        }
        // Runs even if the session JSON failed; backLoginInfo is the same singleton that the
        // session data was written to.
        LoginHelper.loginWithInfo(this.adapter.activity, backLoginInfo, "wandou", this.adapter.payCallBack);
    }
}
