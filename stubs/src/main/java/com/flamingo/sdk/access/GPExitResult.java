// Stand-in for the Flamingo channel SDK, which can't be had here.
package com.flamingo.sdk.access;

/** 0 when the player chose to leave the game, 1 when the player stays. */
public class GPExitResult {
    public int mResultCode;
}
