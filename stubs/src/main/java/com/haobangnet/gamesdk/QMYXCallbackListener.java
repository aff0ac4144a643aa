// Stand-in for the QMYX channel SDK, which can't be had here.
package com.haobangnet.gamesdk;

public interface QMYXCallbackListener {
    void callback(int code, Object bean);
}
