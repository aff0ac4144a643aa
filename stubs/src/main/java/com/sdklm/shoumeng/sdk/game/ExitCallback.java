// Stand-in for the ShouMeng channel SDK, which can't be had here.
package com.sdklm.shoumeng.sdk.game;

public interface ExitCallback {
    void onCancel();

    void onExit();
}
