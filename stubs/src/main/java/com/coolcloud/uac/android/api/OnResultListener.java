// Stand-in for the Coolpad channel SDK, which can't be had here.
package com.coolcloud.uac.android.api;

import android.os.Bundle;

public interface OnResultListener {
    void onResult(Bundle data);

    void onError(ErrInfo errInfo);

    void onCancel();
}
