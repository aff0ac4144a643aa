/*
 * Finishes a normal wandou login once WandouTokenTask has fetched a token. The token arrives as
 * the message object and is combined with the current player's id and the app's keys into session
 * data. LoginHelper.loginWithChannel then completes the login.
 */
package cn.draritro.commonsdk.channel;

import android.os.Handler;
import android.os.Message;

import cn.draritro.commonsdk.entry.CommonBackLoginInfo;
import cn.draritro.commonsdk.util.LoginHelper;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import org.json.JSONObject;

class WandouLoginHandler extends Handler {
    final WandouSdkAdapter adapter;

    WandouLoginHandler(WandouSdkAdapter wandouAdapter) {
        this.adapter = wandouAdapter;
    }

    /**
     * Runs on the Looper of the thread that built this handler in notifyLoginSuccess;
     * currentPlayer must be non-null because both the JSON and the final call read it.
     */
    public void handleMessage(Message msg) {
        String token = (String) msg.obj;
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
        // Called even if building the session data failed, because the catch is empty.
        LoginHelper.loginWithChannel(this.adapter.activity, WandouSdkAdapter.currentPlayer.getId(), WandouSdkAdapter.currentPlayer.getNick(), "wandou", this.adapter.payCallBack);
    }
}
