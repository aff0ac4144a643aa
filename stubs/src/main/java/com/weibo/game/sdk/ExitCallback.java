// Stand-in for the Sina channel SDK, which can't be had here.
package com.weibo.game.sdk;

public interface ExitCallback {
    void onExit();

    void onCancel();
}
