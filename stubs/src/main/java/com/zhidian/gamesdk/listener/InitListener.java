// Stand-in for the Zhidian channel SDK, which can't be had here.
package com.zhidian.gamesdk.listener;

public interface InitListener {
    void initSuccess();

    void initFail(String msg);
}
