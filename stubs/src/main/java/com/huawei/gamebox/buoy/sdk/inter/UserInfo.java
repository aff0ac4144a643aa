// Stand-in for the Huawei channel SDK, which can't be had here.
package com.huawei.gamebox.buoy.sdk.inter;

import java.util.HashMap;

public interface UserInfo {
    void dealUserInfo(HashMap userInfo);
}
