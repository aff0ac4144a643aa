// Stand-in for the Oppo channel SDK, which can't be had here.
package com.nearme.game.sdk.common.util;

import android.app.Activity;

public class AppUtil {
    /** Ending the process is left to the real SDK: does nothing here. */
    public static void exitGameProcess(Activity activity) {
    }
}
