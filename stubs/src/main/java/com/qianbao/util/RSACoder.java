// Stand-in for the signing helper of the Qbao channel SDK, which can't be had here.
package com.qianbao.util;

import java.security.MessageDigest;

public class RSACoder {
    /** A digest of the data and the key, in hex, in place of the real signature. */
    public static String sign(byte[] data, String privateKey) throws Exception {
        MessageDigest digest = MessageDigest.getInstance("SHA-1");
        digest.update(data);
        digest.update(privateKey.getBytes("UTF-8"));
        StringBuilder sb = new StringBuilder();
        for (byte b : digest.digest()) {
            sb.append(String.format("%02x", b & 0xff));
        }
        return sb.toString();
    }
}
