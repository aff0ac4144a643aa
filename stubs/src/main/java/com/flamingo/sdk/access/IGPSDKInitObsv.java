// Stand-in for the Flamingo channel SDK, which can't be had here.
package com.flamingo.sdk.access;

public interface IGPSDKInitObsv {
    void onInitFinish(GPSDKInitResult result);
}
