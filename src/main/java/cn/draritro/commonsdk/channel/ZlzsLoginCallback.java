/*
 * Receives login and logout results from the igamecool SDK as JSON text. On login success it
 * stores the token, user name and an MD5 of the user id on the adapter, then posts "ok" to the
 * adapter's handler. Any other result posts "err". Logout success clears those values and reports
 * it through the common callback.
 */
package cn.draritro.commonsdk.channel;

import android.os.Message;

import cn.draritro.commonsdk.util.Md5Util;

import com.igamecool.sdk.callback.IGSDKLoginCallback;

import org.json.JSONException;
import org.json.JSONObject;

class ZlzsLoginCallback implements IGSDKLoginCallback {
    final ZlzsAdapter owner;
    ZlzsLoginCallback(ZlzsAdapter z){
        owner = z;
    }

    @Override
    public void onLoginInFinish(String msg) {

        try {
            JSONObject json = new JSONObject(msg);
            // A result of 0 means success. Any other value is treated as failure.
            int result = json.getInt("result");
            if(result == 0){
                String userName = json.getString("userName");
                owner.token = json.getString("userToken");
                // The SDK user id is hashed before it is stored, so later order and extend-data
                // calls use the hash.
                ZlzsAdapter.userId = Md5Util.md5(json.getString("userId"));
                owner.userName = userName ;

                // The Message goes through owner.handler so that ZlzsLoginHandler finishes the
                // login on the handler's thread.
                Message m = new Message();
                m.obj = "ok";
                owner.handler.sendMessage(m);
            }else{
                Message m = new Message();
                m.obj = "err";
                owner.handler.sendMessage(m);
            }
        } catch (JSONException e) {
            // If the JSON cannot be parsed, only the stack trace is printed and no message reaches
            // the handler.
            e.printStackTrace();
        }

    }

    @Override
    public void onLoginOutFinish(String msg) {
        try {
            JSONObject json = new JSONObject(msg);
            int result = json.getInt("result");
            // Only result 0 clears the user. Other results leave the stored login in place and
            // report nothing.
            if(result == 0){
                ZlzsAdapter.userId = "";
                owner.userName = "";
                owner.token = "";
                owner.callBack.logoutOnFinish("注销成功", 0);
            }


        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
