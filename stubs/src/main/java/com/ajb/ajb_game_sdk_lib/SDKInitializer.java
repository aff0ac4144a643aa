// Stand-in for the ajb channel SDK, which can't be had here.
package com.ajb.ajb_game_sdk_lib;

import android.content.Context;

public class SDKInitializer {
    public static void createInstance(Context context) {
    }
}
