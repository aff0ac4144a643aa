/*
 * Handles Baidu account-switch responses. Codes -21, -20 and all other non-zero codes report
 * ReloginOnFinish with status 1. Code 0 alone adopts the new Baidu uid, reports status 4, rewrites
 * the shared CommonBackLoginInfo and session JSON, runs LoginHelper.loginWithInfo and posts a
 * message to the BaiduSdk handler. The static BaiduSdk.uid is shared with the login callback and
 * LoginReportRunnable.
 */
package cn.draritro.commonsdk.channel;

import android.app.Activity;
import android.os.Message;
import android.util.Log;

import cn.draritro.commonsdk.entry.CommonBackLoginInfo;
import cn.draritro.commonsdk.util.LoginHelper;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import com.baidu.gamesdk.BDGameSDK;
import com.baidu.gamesdk.IResponse;

import org.json.JSONException;
import org.json.JSONObject;

class SwitchAccountCallback implements IResponse {

    final BaiduSdk sdk;

    final Activity activity;

    SwitchAccountCallback(BaiduSdk baiduSdk, Activity activity) {
        this.sdk = baiduSdk;
        this.activity = activity;
    }

    public void onResponse(int code, String msg, Object object) {
        // The payload must be null, since any other object fails the cast to Void.
        onSwitchResult(code, msg, (Void) object);
    }

    public void onSwitchResult(int code, String msg, Void nouse) {
        Log.i("123", "BDGameSDK.切换.onResponse");
        switch (code) {
            // -21 reports before clearing uid, while -20 clears it first, so a callback that reads
            // BaiduSdk.uid sees different values in the two cases.
            case -21:
                this.sdk.callBack.ReloginOnFinish("切换账号成功", 1);
                BaiduSdk.uid = null;
                return;
            case -20:
                BaiduSdk.uid = null;
                this.sdk.callBack.ReloginOnFinish("切换账号成功", 1);
                return;
            case 0:
                BaiduSdk.uid = BDGameSDK.getLoginUid();
                // The relogin callback fires before CommonBackLoginInfo is updated below, so it
                // would still see the previous user data there.
                this.sdk.callBack.ReloginOnFinish("切换账号成功", 4);
                CommonBackLoginInfo loginInfo = CommonBackLoginInfo.getInstance();
                // Both userId and userName become the Baidu uid, and timestamp is the current time
                // in milliseconds as a string.
                loginInfo.userId = BaiduSdk.uid;
                loginInfo.statusCode = 0;
                loginInfo.isChangeUser = true;
                loginInfo.userName = BaiduSdk.uid;
                loginInfo.timestamp = System.currentTimeMillis() + "";
                JSONObject result = new JSONObject();
                try {
                    // keyIds[0] must be a decimal integer string; otherwise Integer.valueOf throws
                    // NumberFormatException, which this catch does not handle.
                    result.put("AppID", Integer.valueOf(this.sdk.keyIds[0]));
                    result.put("AccessToken", BDGameSDK.getLoginAccessToken());
                    result.put("channel", "duoku");
                    result.put("game_id", PhoneInfoUtil.getGameId(BaiduSdk.activity));
                    CommonBackLoginInfo.getInstance().setSessionData(result);
                    CommonBackLoginInfo.getInstance().hasCheck = true;
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Uses the activity passed at construction, while the session's game_id comes from
                // the static BaiduSdk.activity.
                LoginHelper.loginWithInfo(this.activity, loginInfo, "duoku", this.sdk.callBack);
                Message message = new Message();
                message.what = 1234;
                this.sdk.handler.sendMessage(message);
                return;
            default:
                // Unlisted codes keep the current uid, unlike -21 and -20.
                this.sdk.callBack.ReloginOnFinish("切换账号成功", 1);
                return;
        }
    }
}
