// Stand-in for the Sina channel SDK, which can't be had here.
package com.weibo.game.sdk;

public interface LoginCallback {
    void onSuccess(String uid, String token);

    void onFail(String msg);
}
