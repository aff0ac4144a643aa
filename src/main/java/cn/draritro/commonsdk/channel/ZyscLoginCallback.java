/*
 * Handles the SdkCenterManger login result for Zysc. Code 0 stores the uid in the adapter's static
 * userId. It then saves session data with the uid, time, sign, channel and game id, and runs the
 * common channel login with an empty user name. Any other code reports login failure with -1.
 */
package cn.draritro.commonsdk.channel;

import cn.draritro.commonsdk.entry.CommonBackLoginInfo;
import cn.draritro.commonsdk.util.DebugLog;
import cn.draritro.commonsdk.util.LoginHelper;
import cn.draritro.commonsdk.util.PhoneInfoUtil;
import cn.draritro.sdk.api.LoginCallBack;

import org.json.JSONException;
import org.json.JSONObject;

class ZyscLoginCallback implements LoginCallBack {
   final ZyscAdapter owner;
    ZyscLoginCallback(ZyscAdapter z){
        owner=z;
    }

    @Override
    public void callback(int code, String uid, String time, String sign, String extra) {
        DebugLog.logObject("arg0 "+code+"arg1 "+uid);
        if (code == 0) {
            // userId is set before the session is built, so createOrder and extend-data submits
            // see the new user.
            ZyscAdapter.userId = uid;
            JSONObject obj = new JSONObject();
            try {
                obj.put("uid", uid);
                obj.put("time", time);
                obj.put("sign", sign);
                obj.put("channel", "zysc");
                obj.put("game_id", PhoneInfoUtil.getGameId(owner.activity));
                CommonBackLoginInfo.getInstance().setSessionData(obj);
                // setSessionData runs before hasCheck is set. A JSONException from put skips both
                // and the channel login.
                CommonBackLoginInfo.getInstance().hasCheck=true;
                LoginHelper.loginWithChannel(owner.activity, uid, "",
                        "zysc", owner.callBack);
            } catch (JSONException e) {
                e.printStackTrace();
            }

        } else {
            LoginHelper.notifyLoginResult(owner.activity, owner.callBack, -1);
        }

    }
}
