/*
 * Parses an activation reply on the Handler's thread. When its boolean "state" field is true, it
 * stores a flag in SharedPreferences that makes PlatformSdkManager.checkActiveState skip future
 * requests.
 */
package cn.draritro.commonsdk;

import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Message;

import org.json.JSONException;
import org.json.JSONObject;

class ActiveStateHandler extends Handler {

    private PlatformSdkManager sdk;
    private SharedPreferences preferences;

    ActiveStateHandler(PlatformSdkManager sdk,
                       SharedPreferences preferences) {
        this.sdk = sdk;
        this.preferences = preferences;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        try {
            // msg.obj must be a String; ActiveCheckRunnable only posts non-empty strings.
            String info = (String) msg.obj;
            JSONObject jsonObject = new JSONObject(info);
            // getBoolean throws JSONException if "state" is missing or is not boolean-like. The
            // catch below then leaves the flag unset, so a later init2 retries.
            boolean stateResult = jsonObject
                    .getBoolean("state");

            if (stateResult) {
                SharedPreferences.Editor editor = preferences.edit();
                // This key must match the one checkActiveState reads.
                editor.putBoolean("isAtive",true);
                editor.commit();
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }
}
