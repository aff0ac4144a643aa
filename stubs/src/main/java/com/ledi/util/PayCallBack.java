// Stand-in for the 44755 (ledi) channel SDK, which can't be had here.
package com.ledi.util;

public interface PayCallBack {
    void paySuccess(String param, int index);

    void payFail(String error);
}
