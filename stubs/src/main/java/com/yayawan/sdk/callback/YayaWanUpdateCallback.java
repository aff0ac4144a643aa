// Stand-in for the yayawan channel SDK, which can't be had here.
package com.yayawan.sdk.callback;

import java.io.File;

public interface YayaWanUpdateCallback {
    void onSuccess(File file);

    void onStart();

    void onCancel();
}
