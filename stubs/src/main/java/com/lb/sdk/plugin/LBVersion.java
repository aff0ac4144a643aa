// Stand-in for the lb channel SDK, which can't be had here.
package com.lb.sdk.plugin;

public class LBVersion {
    private static final LBVersion instance = new LBVersion();

    public static LBVersion getInstance() {
        return instance;
    }

    public void checkVersion() {
    }
}
