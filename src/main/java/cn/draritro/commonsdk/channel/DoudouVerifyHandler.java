/*
 * Handles the reply to a login verification request, which arrives as a String in msg.obj on the
 * thread whose Looper this Handler was built on. A state code of 0 completes the channel login,
 * and everything else reports -1.
 */
package cn.draritro.commonsdk.channel;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import cn.draritro.commonsdk.util.LoginHelper;

import org.json.JSONException;
import org.json.JSONObject;

class DoudouVerifyHandler extends Handler {
    final DoudouSdk sdk;

    DoudouVerifyHandler(DoudouSdk sdkAdapter) {
        this.sdk = sdkAdapter;
    }

    @Override
    public void handleMessage(Message msg) {
        String result = (String) msg.obj;
        if (TextUtils.isEmpty(result)) {
            sdk.notifyResult(-1);
            return;
        }
        try {
            JSONObject jObject = new JSONObject(result);
            JSONObject state = jObject.optJSONObject("state");
            // With no state object, or with unparsable JSON, the login counts as failed (-1).
            if (null != state) {
                String msg0 = state.optString("msg");
                // optInt gives 0 when "code" is absent or not a number, so a state object without
                // a code is treated as success.
                int code = state.optInt("code");
                if (code == 0) {
                    LoginHelper.loginWithChannel(sdk.activity, sdk.userId, "", "doudou", sdk.callback);
                } else {
                    sdk.notifyResult(-1);
                }
            } else {
                sdk.notifyResult(-1);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            sdk.notifyResult(-1);
        }
    }
}
