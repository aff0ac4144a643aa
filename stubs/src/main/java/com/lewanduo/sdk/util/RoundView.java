// Stand-in for the Lewan channel SDK, which can't be had here.
package com.lewanduo.sdk.util;

import android.content.Context;

/** The float view: does nothing. */
public class RoundView {
    private static final RoundView INSTANCE = new RoundView();

    public static RoundView getInstance(Context context) {
        return INSTANCE;
    }

    public void showRoundView() {
    }

    public void dismissRoundView() {
    }

    public void removeView() {
    }
}
