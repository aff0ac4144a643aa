// Stand-in for the ShunWang channel SDK, which can't be had here.
package com.shunwang.sdk.game.listener;

public interface OnSplashListener {
    void onSpalashFinished();
}
