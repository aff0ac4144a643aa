// Stand-in for the XDwan channel SDK, which can't be had here.
package com.xdwan.gamesdk.init;

public interface LoginCallBackListener {
    void callback(int status, String result);
}
