// Stand-in for the Zhidian channel SDK, which can't be had here.
package com.zhidian.gamesdk.listener;

public interface ILoginListener {
    void loginging();

    void loginSuccess(String sid, String uid);

    void loginFail();
}
