// Stand-in for the Huanliu channel SDK, which can't be had here.
package com.zhiyou.common;

/** Flags: 1 paid, others not paid. */
public interface OmnPayListener {
    void onFinished(int finishState, String content);
}
