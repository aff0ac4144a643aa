// Stand-in for the lb channel SDK, which can't be had here.
package com.lb.sdk;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;

import com.lb.sdk.listener.ILBSDKListener;

/** Keeps the game's listener for the plugins; lifecycle calls do nothing. */
public class LBSDK {
    private static final LBSDK instance = new LBSDK();
    private ILBSDKListener listener;

    public static LBSDK getInstance() {
        return instance;
    }

    public void init(Activity activity) {
    }

    public void setSDKListener(ILBSDKListener listener) {
        this.listener = listener;
    }

    /** The listener given to setSDKListener, for the plugins. */
    public ILBSDKListener getListener() {
        return listener;
    }

    public void onCreate() {
    }

    public void onStart() {
    }

    public void onRestart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroy() {
    }

    public void onNewIntent(Intent intent) {
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void onConfigurationChanged(Configuration config) {
    }
}
