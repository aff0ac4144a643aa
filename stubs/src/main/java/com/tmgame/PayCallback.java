// Stand-in for the TianWan channel SDK, which can't be had here.
package com.tmgame;

public interface PayCallback {
    void onSuccess(String msg);

    void onFail(String msg);
}
