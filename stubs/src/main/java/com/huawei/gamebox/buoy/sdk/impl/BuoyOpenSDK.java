// Stand-in for the Huawei channel SDK, which can't be had here.
package com.huawei.gamebox.buoy.sdk.impl;

import android.app.Activity;

public class BuoyOpenSDK {
    private static final BuoyOpenSDK instance = new BuoyOpenSDK();

    public static BuoyOpenSDK getIntance() {
        return instance;
    }

    public void showSmallWindow(Activity activity) {
    }

    public void hideSmallWindow(Activity activity) {
    }

    public void hideBigWindow(Activity activity) {
    }

    public void destroy(Activity activity) {
    }
}
