// Stand-in for the ShouMeng channel SDK, which can't be had here.
package com.sdklm.entity;

import android.app.Activity;

public class SDKLoginInfo {
    private Activity activity;

    public void setActivity(Activity activity) {
        this.activity = activity;
    }
}
