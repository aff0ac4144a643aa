// Stand-in for the Meizu channel SDK, which can't be had here.
package com.meizu.gamesdk.online.core;

import android.app.Activity;

/** The game bar: does nothing. */
public class MzGameBarPlatform {
    public MzGameBarPlatform(Activity activity, int position) {
    }

    public void onActivityResume() {
    }

    public void onActivityPause() {
    }

    public void onActivityDestroy() {
    }
}
