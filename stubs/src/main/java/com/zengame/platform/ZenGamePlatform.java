// Stand-in for the Zen channel SDK, which can't be had here.
package com.zengame.platform;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.zengame.pay.ZenBuyInfo;
import com.zengame.platform.common.RequestListener;
import com.zengame.platform.exception.ZenException;

import org.json.JSONException;
import org.json.JSONObject;

import standin.StandIn;

public class ZenGamePlatform {
    private static final ZenGamePlatform instance = new ZenGamePlatform();
    private Context context;

    public static ZenGamePlatform getInstance() {
        return instance;
    }

    public class ZenHandler {
    }

    public void setHandler(ZenHandler handler) {
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public void init(RequestListener listener) {
        listener.onComplete("{}");
    }

    /** Signs in StandIn.account; the reply carries its user id, a key and the time. */
    public void login(Activity activity, boolean autoLogin, RequestListener listener) {
        // The user id and key are built locally from the account, package name and time, not
        // issued by the SDK's server.
        String userId = "zen_" + StandIn.account + "_" + context.getPackageName();
        try {
            String time = System.currentTimeMillis() / 1000 + "";
            listener.onComplete(new JSONObject().put("userId", userId).put("key", "zen-key-" + userId + "-" + time)
                    .put("time", time).toString());
        } catch (JSONException e) {
            listener.onError(new ZenException(e.getMessage()));
        }
    }

    /** Unpaid (an error) unless StandIn.paid. */
    public void pay(Activity activity, ZenBuyInfo info, RequestListener listener) {
        if (StandIn.paid) {
            listener.onComplete("{}");
        } else {
            listener.onError(new ZenException("cancel"));
        }
    }

    public void showFloatingView(Activity activity) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroy() {
    }

    public void onWindowFocusChanged() {
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
