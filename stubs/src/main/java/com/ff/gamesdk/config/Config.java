// Stand-in for the xscm channel SDK, which can't be had here.
package com.ff.gamesdk.config;

public class Config {
    /** The token of the signed-in account. */
    public static String TOKEN;
}
