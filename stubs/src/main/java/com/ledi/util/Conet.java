// Stand-in for the 44755 (ledi) channel SDK, which can't be had here.
package com.ledi.util;

public class Conet {
    /** The signed-in session id. */
    public static String sid;
}
