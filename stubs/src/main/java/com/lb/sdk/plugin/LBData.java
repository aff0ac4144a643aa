// Stand-in for the lb channel SDK, which can't be had here.
package com.lb.sdk.plugin;

import com.lb.sdk.bean.UserExtraData;

public class LBData {
    private static final LBData instance = new LBData();

    public static LBData getInstance() {
        return instance;
    }

    public void submitUserData(UserExtraData data) {
    }
}
