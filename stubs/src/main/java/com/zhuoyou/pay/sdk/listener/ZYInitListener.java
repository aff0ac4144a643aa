// Stand-in for the zysc channel's pay SDK, which can't be had here.
package com.zhuoyou.pay.sdk.listener;

public interface ZYInitListener {
    void iniSuccess();

    void iniFail(String msg);
}
