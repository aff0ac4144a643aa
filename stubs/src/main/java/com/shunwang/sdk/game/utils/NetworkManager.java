// Stand-in for the ShunWang channel SDK, which can't be had here.
package com.shunwang.sdk.game.utils;

import java.io.InputStream;

public class NetworkManager {
    /** The channel's server can't be reached here, so there is no reply. */
    public InputStream sendRequest(String url, String body, String type) {
        return null;
    }
}
