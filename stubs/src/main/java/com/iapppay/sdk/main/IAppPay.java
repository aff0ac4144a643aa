// Stand-in for the iapppay payment SDK, which can't be had here.
package com.iapppay.sdk.main;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.iapppay.interfaces.callback.IPayResultCallback;
import com.iapppay.utils.RSAHelper;

import java.net.URLDecoder;
import java.net.URLEncoder;

import standin.StandIn;

public class IAppPay {
    public static void init(Activity activity, int orientation, String appId) {
    }

    /**
     * Answers 0 with the order signed by the platform when StandIn.paid is set, else 1 (not paid).
     * The stand-in platform has no key pair of its own: it signs with the platform key the game is
     * configured with (meta-data 3KWAN_GamePublicKey), the key the game checks the result with.
     */
    public static void startPay(Activity activity, String transdata, IPayResultCallback callback) {
        if (StandIn.paid) {
            callback.onPayResult(0, signedResult(transdata, metaData(activity, "3KWAN_GamePublicKey")), "paid");
        } else {
            callback.onPayResult(1, null, "not paid");
        }
    }

    /** The platform's pay result: transdata=<order>&sign=<sign of order with key>&signtype=RSA, URL-encoded. */
    static String signedResult(String order, String key) {
        try {
            return "transdata=" + URLEncoder.encode(order, "UTF-8") + "&sign="
                    + URLEncoder.encode(RSAHelper.signForPKCS1(order, key), "UTF-8") + "&signtype=RSA";
        } catch (Exception e) {
            return null;
        }
    }

    /** The order of a result made by signedResult, or null when it has no transdata and sign. */
    static String order(String result) {
        return part(result, "transdata=", "&sign=");
    }

    /** The sign of a result made by signedResult, or null. */
    static String sign(String result) {
        return part(result, "&sign=", "&signtype=");
    }

    private static String part(String result, String start, String end) {
        if (result == null || !result.startsWith("transdata=")) {
            return null;
        }
        int from = result.indexOf(start);
        int to = result.indexOf(end, from + start.length());
        if (from < 0 || to < 0) {
            return null;
        }
        try {
            return URLDecoder.decode(result.substring(from + start.length(), to), "UTF-8");
        } catch (Exception e) {
            return null;
        }
    }

    static String metaData(Activity activity, String name) {
        try {
            Bundle meta = activity.getPackageManager()
                    .getApplicationInfo(activity.getPackageName(), PackageManager.GET_META_DATA).metaData;
            return meta == null ? null : meta.getString(name);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
