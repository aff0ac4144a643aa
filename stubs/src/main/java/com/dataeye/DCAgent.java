// Stand-in for the DataEye statistics SDK of the Coolpad channel, which can't be had here.
package com.dataeye;

import android.app.Activity;

/** Data reports do nothing. */
public class DCAgent {
    public static void setDebugMode(boolean debug) {
    }

    public static void setReportMode(int mode) {
    }

    public static void onResume(Activity activity) {
    }

    public static void onPause(Activity activity) {
    }

    public static void onKillProcessOrExit() {
    }
}
