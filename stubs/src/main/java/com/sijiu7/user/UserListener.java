// Stand-in for the Sijiu channel SDK, which can't be had here.
package com.sijiu7.user;

/** Told when the player logs out from the SDK's own screens. */
public interface UserListener {
    void logout();
}
