// Stand-in for the platform's own account and payment SDK, which can't be had here.
package cn.draritro.sdk.api;

public interface ExitCallBack {
    /** 0: the player left the game; anything else: the player stays. */
    void callback(int code);
}
