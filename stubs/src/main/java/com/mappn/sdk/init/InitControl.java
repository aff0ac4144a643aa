// Stand-in for the Gfan channel SDK, which can't be had here.
package com.mappn.sdk.init;

public class InitControl {
    public interface Listener {
        void onComplete();
    }
}
