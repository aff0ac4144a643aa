// Stand-in for the Paojiao channel SDK, which can't be had here.
package com.paojiao.sdk.utils;

public class Prints {
    public static void d(String tag, String message) {
    }
}
