// Stand-in for the iapppay payment SDK, which can't be had here.
package com.iapppay.utils;

public class RSAHelper {
    /** A digest of the content and key, not an RSA signature. */
    public static String signForPKCS1(String content, String privateKey) throws Exception {
        return Integer.toHexString((content + privateKey).hashCode());
    }

    /** No key here can check a signature, so none passes. */
    public static boolean verify(String content, String publicKey, String sign) {
        return false;
    }
}
