// Stand-in for the MTA statistics SDK of the ysdk channels, which can't be had here.
package com.tencent.stat;

import android.content.Context;

/** Reports do nothing. */
public class StatService {
    public static void startStatService(Context context, String appKey, String version) {
    }

    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }

    public static void trackCustomBeginEvent(Context context, String event, String... args) {
    }

    public static void trackCustomEndEvent(Context context, String event, String... args) {
    }
}
