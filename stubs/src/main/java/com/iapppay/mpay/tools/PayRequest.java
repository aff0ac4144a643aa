// Stand-in for the iapppay channel SDK, which can't be had here.
package com.iapppay.mpay.tools;

/** Order parameters as key=value pairs joined by '&', signed with a key as a trailing sign=. */
public class PayRequest {
    private final StringBuilder params = new StringBuilder();

    public void addParam(String key, Object value) {
        if (params.length() > 0) {
            params.append('&');
        }
        params.append(key).append('=').append(value);
    }

    public String genSignedOrdingParams(String key) {
        return params + "&sign=" + sign(params.toString(), key);
    }

    public String genSignedUrlParamString(String key) {
        return genSignedOrdingParams(key);
    }

    public static boolean isLegalSign(String signed, String key) {
        if (signed == null || signed.lastIndexOf("&sign=") < 0) {
            return false;
        }
        int at = signed.lastIndexOf("&sign=");
        return signed.substring(at + 6).equals(sign(signed.substring(0, at), key));
    }

    private static String sign(String params, String key) {
        return Integer.toHexString((params + "&key=" + key).hashCode());
    }
}
