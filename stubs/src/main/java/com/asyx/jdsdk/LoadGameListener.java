// Stand-in for the jdkj channel SDK, which can't be had here.
package com.asyx.jdsdk;

public interface LoadGameListener {
    void loadGameSuccess();

    void loadGameFail();
}
