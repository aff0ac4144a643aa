// Stand-in for the MTA statistics SDK of the ysdk channels, which can't be had here.
package com.tencent.stat;

import android.content.Context;

import standin.StandIn;

/** Settings do nothing. */
public class StatConfig {
    public static void setAppKey(Context context, String appKey) {
    }

    public static void setDebugEnable(boolean enable) {
    }

    public static void setAutoExceptionCaught(boolean caught) {
    }

    public static void setStatSendStrategy(StatReportStrategy strategy) {
    }

    /** The device id that statistics know this player by. */
    public static String getMid(Context context) {
        return "mid-" + Integer.toHexString((StandIn.account + "@" + context.getPackageName()).hashCode());
    }
}
