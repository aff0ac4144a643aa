// Stand-in for the 44755 (ledi) channel SDK, which can't be had here.
package com.ledi.util;

public interface LoadPayCallBackLinstener {
    void isloadBack(boolean isload);

    void isPayBack(boolean ispay);
}
