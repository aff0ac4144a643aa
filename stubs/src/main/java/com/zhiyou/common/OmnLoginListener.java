// Stand-in for the Huanliu channel SDK, which can't be had here.
package com.zhiyou.common;

/** Flags: 1 success, 2 cancel, others failure. */
public interface OmnLoginListener {
    void onFinished(int flag, String desc);
}
