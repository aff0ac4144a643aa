// Stand-in for the Sina channel SDK, which can't be had here.
package com.weibo.game.sdk;

public interface PayCallback {
    void onSuccess(String msg);

    void onFail(String msg);
}
