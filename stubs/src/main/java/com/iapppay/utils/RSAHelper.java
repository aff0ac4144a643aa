// Stand-in for the iapppay payment SDK, which can't be had here.
package com.iapppay.utils;

import java.security.MessageDigest;

/** Signatures are a SHA-256 digest of the content and the key, not RSA: the same key signs and verifies. */
public class RSAHelper {
    public static String signForPKCS1(String content, String privateKey) throws Exception {
        MessageDigest digest = MessageDigest.getInstance("SHA-256");
        digest.update(content.getBytes("UTF-8"));
        digest.update((byte) 0);
        digest.update(String.valueOf(privateKey).getBytes("UTF-8"));
        StringBuilder hex = new StringBuilder();
        for (byte b : digest.digest()) {
            hex.append(String.format("%02x", b & 0xff));
        }
        return hex.toString();
    }

    /** True only for a sign that signForPKCS1 made from this content with this key. */
    public static boolean verify(String content, String publicKey, String sign) {
        if (content == null || publicKey == null || sign == null) {
            return false;
        }
        try {
            return signForPKCS1(content, publicKey).equals(sign);
        } catch (Exception e) {
            return false;
        }
    }
}
