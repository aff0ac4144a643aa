// Stand-in for the Momo channel SDK, which can't be had here.
package com.immomo.gamesdk.crash;

import android.content.Context;

/** Crash reports: does nothing. */
public class MomoCrashReport {
    private static final MomoCrashReport INSTANCE = new MomoCrashReport();

    public static MomoCrashReport getInstance() {
        return INSTANCE;
    }

    public void initCrashReport(Context context) {
    }
}
