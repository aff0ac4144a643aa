// Stand-in for the Coolpad channel SDK, which can't be had here.
package com.coolcloud.uac.android.api;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;

import com.coolcloud.uac.android.gameassistplug.GameAssistApi;

import standin.StandIn;

public class Coolcloud {
    private final String appId;

    private Coolcloud(String appId) {
        this.appId = appId;
    }

    public static Coolcloud get(Activity activity, String appId) {
        return new Coolcloud(appId);
    }

    public GameAssistApi getGameAssistApi(Activity activity) {
        return new GameAssistApi();
    }

    /** Signs in StandIn.account and answers with an authorisation code made from it and the app id. */
    public void login(Activity activity, Bundle params, Handler handler, OnResultListener listener) {
        Bundle data = new Bundle();
        data.putString("code", "code-" + Integer.toHexString((StandIn.account + "@" + appId).hashCode()));
        listener.onResult(data);
    }

    public void loginNew(Activity activity, Bundle params, Handler handler, OnResultListener listener) {
        login(activity, params, handler, listener);
    }
}
