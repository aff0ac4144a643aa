/*
 * Handles the result of switching users in the igamecool SDK. Its login branch matches
 * ZlzsLoginCallback: it stores the token, name and hashed user id, then posts "ok" or "err" to the
 * adapter's handler.
 */
package cn.draritro.commonsdk.channel;

import android.os.Message;

import cn.draritro.commonsdk.util.Md5Util;

import com.igamecool.sdk.callback.IGSDKLoginCallback;

import org.json.JSONException;
import org.json.JSONObject;

class ZlzsSwitchCallback implements IGSDKLoginCallback {
    final ZlzsAdapter owner;
    ZlzsSwitchCallback(ZlzsAdapter z){
        owner = z;
    }

    @Override
    public void onLoginInFinish(String msg) {

        try {
            JSONObject json = new JSONObject(msg);
            int result = json.getInt("result");
            if(result == 0){
                String userName = json.getString("userName");
                // The new account's values replace the previous user's before the handler rebuilds
                // the session.
                owner.token = json.getString("userToken");
                ZlzsAdapter.userId = Md5Util.md5(json.getString("userId"));
                owner.userName = userName ;

                Message m = new Message();
                m.obj = "ok";
                owner.handler.sendMessage(m);
            }else{
                Message m = new Message();
                m.obj = "err";
                owner.handler.sendMessage(m);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Empty, so a logout reported through this callback changes no stored state and reports
     * nothing.
     */
    @Override
    public void onLoginOutFinish(String arg) {

    }
}
