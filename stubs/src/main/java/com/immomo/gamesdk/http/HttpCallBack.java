// Stand-in for the Momo channel SDK, which can't be had here.
package com.immomo.gamesdk.http;

public interface HttpCallBack {
    void doSucess(Object result, String... strs);

    void doFailure(Exception e, int what);

    void doCancel();
}
