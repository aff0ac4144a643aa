// Stand-in for the TianWan channel SDK, which can't be had here.
package com.tmgame;

public interface InitCallback {
    void onSuccess();

    void onFail(String msg);
}
