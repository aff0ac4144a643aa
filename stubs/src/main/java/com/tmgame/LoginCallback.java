// Stand-in for the TianWan channel SDK, which can't be had here.
package com.tmgame;

public interface LoginCallback {
    void onSuccess(String uid, String token);

    void onFail(String msg);
}
