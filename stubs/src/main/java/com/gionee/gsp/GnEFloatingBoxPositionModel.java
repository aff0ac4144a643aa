// Stand-in for the Gionee channel SDK, which can't be had here.
package com.gionee.gsp;

public enum GnEFloatingBoxPositionModel {
    LEFT_BOTTOM, RIGHT_TOP, RIGHT_BOTTOM
}
