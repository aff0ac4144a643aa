// Stand-in for the QMZS channel SDK, which can't be had here.
package com.qmzs.sdk.info;

public class GameParam {
    private boolean orientation;

    public void setOrientation(boolean orientation) {
        this.orientation = orientation;
    }
}
