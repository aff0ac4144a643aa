// Stand-in for the Huawei channel SDK, which can't be had here.
package com.huawei.hwid.openapi;

public class OpenHwID {
    public static void logout() {
    }

    public static void releaseResouce() {
    }
}
