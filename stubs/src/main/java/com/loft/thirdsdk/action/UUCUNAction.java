// Stand-in for the uucun channel SDK, which can't be had here.
package com.loft.thirdsdk.action;

import android.app.Activity;

public class UUCUNAction {
    public static void initAction(Activity activity, String appKey, String channelId) {
    }
}
