/*
 * Handles the login view's result for SamsungSdkAdapter. Error code 0 stores uid in the adapter's
 * static openId, saves uid, time and sign as session JSON in CommonBackLoginInfo, and logs in
 * through LoginHelper with an empty name. Any other code reports a login failure with -1.
 */
package cn.draritro.commonsdk.channel;

import cn.draritro.commonsdk.entry.CommonBackLoginInfo;
import cn.draritro.commonsdk.util.DebugLog;
import cn.draritro.commonsdk.util.LoginHelper;
import cn.draritro.commonsdk.util.PhoneInfoUtil;
import cn.draritro.sdk.api.LoginCallBack;

import org.json.JSONException;
import org.json.JSONObject;

//三星登录回调
class SamsungLoginCallback implements LoginCallBack{

    final SamsungSdkAdapter owner;
    SamsungLoginCallback(SamsungSdkAdapter qbaosdkadapter) {
        owner = qbaosdkadapter;
    }

    @Override
    public void callback(int err, String uid, String time, String sign, String b) {
        DebugLog.logObject("arg0 "+err+"arg1 "+uid);
        if(err==0)
        {
                // openId is set before the JSON work, so it holds even if building the session
                // fails; submitExtendData2 and createOrder check it.
                SamsungSdkAdapter.openId=uid;

                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("uid",uid);
                    jsonObject.put("time",time);
                    jsonObject.put("sign",sign);
                    jsonObject.put("channel","samsung");
                    jsonObject.put("game_id", PhoneInfoUtil.getGameId(owner.activity));
                    CommonBackLoginInfo.getInstance().setSessionData(jsonObject);
                    CommonBackLoginInfo.getInstance().hasCheck=true;

                    // The login hand-off sits inside the try, so a JSONException skips it and the
                    // game gets no login result.
                    LoginHelper.loginWithChannel(owner.activity,uid,"","samsung",owner.callBack);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
        }
        else
        {
            LoginHelper.notifyLoginResult(owner.activity,owner.callBack, -1);
        }

    }

}
