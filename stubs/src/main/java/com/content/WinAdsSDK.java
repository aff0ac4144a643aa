// Stand-in for the Ddle channel SDK, which can't be had here.
package com.content;

import android.app.Activity;

public class WinAdsSDK extends DevSDK {
    private static WinAdsSDK instance;

    private WinAdsSDK(Activity activity) {
        super(activity);
    }

    public static void init(Activity activity) {
        instance = new WinAdsSDK(activity);
    }

    public static DevSDK getInstance() {
        return instance;
    }
}
