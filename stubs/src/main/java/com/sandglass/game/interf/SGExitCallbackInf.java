// Stand-in for the Linyou channel SDK, which can't be had here.
package com.sandglass.game.interf;

public interface SGExitCallbackInf {
    void onExit();

    void onNo3rdExiterProvide();
}
