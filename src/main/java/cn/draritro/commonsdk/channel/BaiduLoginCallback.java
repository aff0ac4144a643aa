/*
 * Turns the Baidu game SDK login response into the common login flow. On success it stores the
 * Baidu uid, saves session JSON into CommonBackLoginInfo, starts the channel login and posts a
 * message to the BaiduSdk handler. Cancel and failure are reported through sdk.notifyPayResult
 * with 2 and -1. The state it uses lives on BaiduSdk, partly static (uid, activity), so BaiduSdk
 * must be set up before a response arrives.
 */
package cn.draritro.commonsdk.channel;

import android.os.Message;

import cn.draritro.commonsdk.entry.CommonBackLoginInfo;
import cn.draritro.commonsdk.util.DebugLog;
import cn.draritro.commonsdk.util.LoginHelper;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import com.baidu.gamesdk.BDGameSDK;
import com.baidu.gamesdk.IResponse;

import org.json.JSONException;
import org.json.JSONObject;

class BaiduLoginCallback implements IResponse {
    final BaiduSdk sdk;

    BaiduLoginCallback(BaiduSdk baiduSdk) {
        this.sdk = baiduSdk;
    }

    public void onResponse(int code, String msg, Object object) {
        // The SDK's payload must be null, since any other object fails the cast to Void.
        onLoginResult(code, msg, (Void) object);
    }

    public void onLoginResult(int code, String userInfo, Void nouse) {
        String doResult = "";
        switch (code) {
            case -20:
                doResult = "取消登录";
                DebugLog.logObject("取消登录");
                this.sdk.notifyPayResult(2);
                return;
            case 0:
                DebugLog.logObject("登录成功");
                doResult = "登录成功";
                // uid is static on BaiduSdk, so LoginReportRunnable and SwitchAccountCallback see
                // this value.
                BaiduSdk.uid = BDGameSDK.getLoginUid();
                JSONObject result = new JSONObject();
                try {
                    // keyIds[0] must be a decimal integer string, or Integer.valueOf throws
                    // NumberFormatException, which the JSONException handler does not catch.
                    result.put("AppID", Integer.valueOf(this.sdk.keyIds[0]));
                    result.put("AccessToken", BDGameSDK.getLoginAccessToken());
                    result.put("channel", "duoku");
                    result.put("game_id", PhoneInfoUtil.getGameId(BaiduSdk.activity));
                    CommonBackLoginInfo.getInstance().setSessionData(result);
                    CommonBackLoginInfo.getInstance().hasCheck = true;
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // The Baidu uid is passed both as the user id and as the token argument.
                LoginHelper.loginWithChannel(BaiduSdk.activity, BaiduSdk.uid, BaiduSdk.uid, "duoku", this.sdk.callBack);
                Message message = new Message();
                // The message is sent even when building the session JSON failed, since the catch
                // only logs.
                message.what = 1234;
                this.sdk.handler.sendMessage(message);
                return;
            default:
                DebugLog.logObject("登录失败");
                doResult = "登录失败";
                this.sdk.notifyPayResult(-1);
                return;
        }
    }
}
