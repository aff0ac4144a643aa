// Stand-in for the Gionee channel SDK, which can't be had here.
package com.gionee.gamesdk;

import android.app.Activity;

import com.gionee.gsp.GnEFloatingBoxPositionModel;

public class GamePlatform {
    private static final GamePlatform instance = new GamePlatform();
    /** The app key given to init. */
    public static String appKey;

    public static GamePlatform getInstance(Activity activity) {
        return instance;
    }

    public static void setFloatingBoxOriginPosition(GnEFloatingBoxPositionModel position) {
    }

    public void init(String appKey) {
        GamePlatform.appKey = appKey;
    }
}
