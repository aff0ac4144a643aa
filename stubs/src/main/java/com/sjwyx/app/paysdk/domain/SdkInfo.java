// Stand-in for the Syzj channel SDK, which can't be had here.
package com.sjwyx.app.paysdk.domain;

/** The SDK's own configuration; the stand-in has none, so every value is empty. */
public class SdkInfo {
    public long getCpid() {
        return 0;
    }

    public long getGameid() {
        return 0;
    }

    public int getChannelid() {
        return 0;
    }

    public String getGameedition() {
        return "";
    }
}
