// Stand-in for the Huanliu channel SDK, which can't be had here.
package com.zhiyou.common;

/** Flags: 1 success, 3 failure. */
public interface OmnInitListener {
    void onFinished(int flag);

    void onSwitchAccount();
}
