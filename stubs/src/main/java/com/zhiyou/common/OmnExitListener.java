// Stand-in for the Huanliu channel SDK, which can't be had here.
package com.zhiyou.common;

/** Flags: 1 the player leaves the game, others the player stays. */
public interface OmnExitListener {
    void onFinished(int flag, String desc);
}
