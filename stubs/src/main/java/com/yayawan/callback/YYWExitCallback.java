// Stand-in for the yayawan channel SDK, which can't be had here.
package com.yayawan.callback;

public interface YYWExitCallback {
    void onExit();
}
