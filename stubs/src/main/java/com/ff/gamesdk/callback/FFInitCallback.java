// Stand-in for the xscm channel SDK, which can't be had here.
package com.ff.gamesdk.callback;

public interface FFInitCallback {
    void onSuccess();

    void onFailed();
}
