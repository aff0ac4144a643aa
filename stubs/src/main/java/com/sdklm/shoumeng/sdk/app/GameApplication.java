// Stand-in for the ShouMeng channel SDK, which can't be had here.
package com.sdklm.shoumeng.sdk.app;

import android.app.Application;

public class GameApplication {
    public static void init(Application application) {
    }
}
