// Stand-in for the Mogoo channel SDK, which can't be had here.
package com.mogoo.listener;

public interface ExitGameListener {
    void onNoThdExit();

    void onThdExit();

    void onThdExitFail(String msg);
}
