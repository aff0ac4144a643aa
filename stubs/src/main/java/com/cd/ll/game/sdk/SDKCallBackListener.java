// Stand-in for the Liulian channel SDK, which can't be had here.
package com.cd.ll.game.sdk;

public interface SDKCallBackListener {
    void callBack(int rc, String msg);
}
