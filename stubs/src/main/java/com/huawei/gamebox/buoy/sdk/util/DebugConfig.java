// Stand-in for the Huawei channel SDK, which can't be had here.
package com.huawei.gamebox.buoy.sdk.util;

public class DebugConfig {
    public static void d(String tag, String msg) {
    }

    public static void setLog(boolean log) {
    }
}
