// Stand-in for the Mi channel SDK, which can't be had here.
package com.xiaomi.gamecenter.sdk.entry;

public enum ScreenOrientation {
    horizontal, vertical
}
