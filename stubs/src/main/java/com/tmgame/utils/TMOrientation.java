// Stand-in for the TianWan channel SDK, which can't be had here.
package com.tmgame.utils;

public enum TMOrientation {
    LANDSCAPE, PORTRAIT
}
