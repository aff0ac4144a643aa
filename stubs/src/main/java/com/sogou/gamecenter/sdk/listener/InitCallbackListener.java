// Stand-in for the Sogou channel SDK, which can't be had here.
package com.sogou.gamecenter.sdk.listener;

public interface InitCallbackListener {
    void initSuccess();

    void initFail(int code, String msg);
}
