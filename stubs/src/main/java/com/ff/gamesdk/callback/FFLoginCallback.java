// Stand-in for the xscm channel SDK, which can't be had here.
package com.ff.gamesdk.callback;

import java.util.Map;

public interface FFLoginCallback {
    void callback(int state, String msg, Map extension);
}
