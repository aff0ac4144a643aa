// Stand-in for the Momo channel SDK, which can't be had here.
package com.immomo.gamesdk.util;

public enum MDKLogoPlaceType {
    MDKLogoPlaceLeftLower
}
