// Stand-in for the AnGuo channel SDK, which can't be had here.
package com.anguotech.xsdk.listener;

public interface AGExitListener {
    void onExit();

    void onThirdExiterProvide();
}
