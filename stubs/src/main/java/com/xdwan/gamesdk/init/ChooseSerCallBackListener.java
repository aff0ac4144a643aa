// Stand-in for the XDwan channel SDK, which can't be had here.
package com.xdwan.gamesdk.init;

public interface ChooseSerCallBackListener {
    void callback(int position);
}
