// Stand-in for the Gionee channel SDK, which can't be had here.
package com.gionee.gsp;

import android.app.Activity;

import com.gionee.gamesdk.GamePlatform;
import com.gionee.gsp.service.account.sdk.listener.IGnUiListener;

import org.json.JSONException;
import org.json.JSONObject;

import standin.StandIn;

public class GnCommplatform {
    private static final GnCommplatform instance = new GnCommplatform();

    public static GnCommplatform getInstance(Activity activity) {
        return instance;
    }

    /** Signs in standin.StandIn.account: pid, u, as, tn and na, computed from it and the app key given to init. */
    public void loginAccount(Activity activity, int requestCode, boolean autoLogin, IGnUiListener listener) {
        String appKey = GamePlatform.appKey;
        try {
            JSONObject json = new JSONObject();
            json.put("pid", "pid-" + appKey);
            json.put("u", "gn_" + StandIn.account);
            json.put("as", "as-" + StandIn.account + "-" + appKey);
            json.put("tn", "tn-" + StandIn.account);
            json.put("na", StandIn.account);
            listener.onComplete(json);
        } catch (JSONException e) {
            listener.onError(e);
        }
    }
}
