// Stand-in for the Zhidian channel SDK, which can't be had here.
package com.zhidian.gamesdk.listener;

public interface ILogOutListener {
    void logouting();

    void logoutSuccess();

    void logoutFail();
}
