// Stand-in for the CCPay channel SDK, which can't be had here.
package com.lion.ccpay.sdk;

import android.app.Activity;

public class Stats {
    public static void onResume(Activity activity) {
    }

    public static void onPause(Activity activity) {
    }
}
