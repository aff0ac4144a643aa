// Stand-in for the Dangle channel SDK, which can't be had here.
package com.downjoy;

public interface CallbackListener {
    void callback(int resultCode, Object msg);
}
