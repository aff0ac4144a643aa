// Stand-in for the Sijiu channel SDK, which can't be had here.
package com.sijiu7.common;

public interface InitListener {
    void Success(String msg);

    void fail(String msg);
}
