// Stand-in for the Huawei channel SDK, which can't be had here.
package com.android.huawei.pay.util;

public class Rsa {
    /** A plain signature computed from the content and the key. */
    public static String sign(String content, String privateKey) {
        return Integer.toHexString((content + privateKey).hashCode());
    }
}
