/*
 * Handles the result of the account-switch view opened by SamsungSdkAdapter.relogin with the same
 * steps as a first login. On code 0 it replaces the static openId, rebuilds the session JSON in
 * CommonBackLoginInfo and logs in again through LoginHelper; otherwise it reports -1 as a login
 * failure. The game therefore sees a switch as a new login and not through ReloginOnFinish.
 */
package cn.draritro.commonsdk.channel;

import cn.draritro.commonsdk.entry.CommonBackLoginInfo;
import cn.draritro.commonsdk.util.DebugLog;
import cn.draritro.commonsdk.util.LoginHelper;
import cn.draritro.commonsdk.util.PhoneInfoUtil;
import cn.draritro.sdk.api.LoginCallBack;

import org.json.JSONException;
import org.json.JSONObject;

//三星切换帐号登录回调
class SamsungReloginCallback implements  LoginCallBack{
    final SamsungSdkAdapter owner;
    SamsungReloginCallback(SamsungSdkAdapter qbaosdkadapter) {
        owner = qbaosdkadapter;
    }

    @Override
    public void callback(int errcode, String uid, String time, String sign, String b) {
        DebugLog.logObject("callback"+errcode);
        if(errcode == 0) {

            // The previous account's id is overwritten here, so later reports and orders use the
            // new uid.
            SamsungSdkAdapter.openId = uid;
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("uid", uid);
                jsonObject.put("time", time);
                jsonObject.put("sign", sign);
                jsonObject.put("channel", "samsung");
                jsonObject.put("game_id", PhoneInfoUtil.getGameId(owner.activity));
                CommonBackLoginInfo.getInstance().setSessionData(jsonObject);
                CommonBackLoginInfo.getInstance().hasCheck = true;

                LoginHelper.loginWithChannel(owner.activity, uid, "", "samsung", owner.callBack);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        else {

            LoginHelper.notifyLoginResult(owner.activity,owner.callBack, -1);

        }
    }
}
