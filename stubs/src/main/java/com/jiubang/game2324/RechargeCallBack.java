// Stand-in for the 3g (game2324) channel SDK, which can't be had here.
package com.jiubang.game2324;

public interface RechargeCallBack {
    void callback(int code);
}
