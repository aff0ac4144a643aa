// Stand-in for the xmwan channel SDK, which can't be had here.
package com.xmwsdk.control;

import android.app.Activity;

import com.xmwsdk.inface.XmwIDispatcherCallback;
import com.xmwsdk.model.PayInfo;

import org.json.JSONException;
import org.json.JSONObject;

import standin.StandIn;

public class XmwMatrix {
    private static String packageName = "";

    public static void initxmw(Activity activity, String packageName) {
        XmwMatrix.packageName = packageName;
    }

    public static void invokeLogin(Activity activity, XmwIDispatcherCallback callback, boolean landscape) {
        try {
            callback.onFinished(0, new JSONObject()
                    .put("authorization_code", Integer.toHexString((StandIn.account + "@" + packageName).hashCode()))
                    .toString());
        } catch (JSONException e) {
            callback.onFinished(-1, "");
        }
    }

    public static void xmw_settoken(Activity activity, String token) {
    }

    public static void invokePay(Activity activity, XmwIDispatcherCallback callback, PayInfo info) {
        callback.onFinished(StandIn.paid ? 0 : 99, StandIn.paid ? "paid" : "cancelled");
    }

    public static void closeXmw(Activity activity) {
    }
}
