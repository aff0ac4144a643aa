// Stand-in for the 360 channel SDK, which can't be had here.
package com.qihoo.gamecenter.sdk.matrix;

import android.app.Activity;
import android.content.Intent;

import com.qihoo.gamecenter.sdk.common.IDispatcherCallback;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import standin.StandIn;

/**
 * Answers each request by the intent's function_code: 257 and 258 sign in standin.StandIn.account,
 * 1025 pays, 2050 exits and 2052 answers the user's age check.
 */
public class Matrix {
    public static void init(Activity activity) {
    }

    public static void destroy(Activity activity) {
    }

    public static void invokeActivity(Activity activity, Intent intent, IDispatcherCallback callback) {
        execute(activity, intent, callback);
    }

    public static void execute(Activity activity, Intent intent, IDispatcherCallback callback) {
        JSONObject reply = new JSONObject();
        try {
            switch (intent.getIntExtra("function_code", 0)) {
                case 257:
                case 258:
                    reply.put("errno", 0);
                    reply.put("data", new JSONObject().put("access_token",
                            "at" + (StandIn.account + ":" + activity.getPackageName()).hashCode()));
                    break;
                case 1025:
                    reply.put("error_code", StandIn.paid ? 0 : -1);
                    break;
                case 2050:
                    reply.put("which", 2);
                    reply.put("label", "exit");
                    break;
                case 2052:
                    reply.put("error_code", 0);
                    reply.put("content", new JSONObject().put("ret",
                            new JSONArray().put(new JSONObject().put("status", 2))));
                    break;
                default:
                    reply.put("error_code", -1);
                    break;
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        callback.onFinished(reply.toString());
    }
}
