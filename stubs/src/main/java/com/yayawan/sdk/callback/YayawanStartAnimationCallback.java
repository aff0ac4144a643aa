// Stand-in for the yayawan channel SDK, which can't be had here.
package com.yayawan.sdk.callback;

public interface YayawanStartAnimationCallback {
    void onSuccess();

    void onError();

    void onCancel();
}
