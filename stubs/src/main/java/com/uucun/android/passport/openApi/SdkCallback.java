// Stand-in for the uucun channel SDK, which can't be had here.
package com.uucun.android.passport.openApi;

public abstract class SdkCallback {
    public abstract void onResult(boolean result);
}
