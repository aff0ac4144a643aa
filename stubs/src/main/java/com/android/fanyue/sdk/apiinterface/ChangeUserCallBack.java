// Stand-in for the 65 channel SDK, which can't be had here.
package com.android.fanyue.sdk.apiinterface;

/** Told when the player switches account from the SDK's float button. */
public interface ChangeUserCallBack {
    void changeUser();
}
