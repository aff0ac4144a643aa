// Stand-in for the Youai channel SDK, which can't be had here.
package com.youai.sdk;

import android.content.Intent;

public interface YouaiSDKEventsListener {
    void onEventDispatch(int requestCode, Intent data);
}
