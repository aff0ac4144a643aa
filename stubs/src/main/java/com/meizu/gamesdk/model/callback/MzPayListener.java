// Stand-in for the Meizu channel SDK, which can't be had here.
package com.meizu.gamesdk.model.callback;

import android.os.Bundle;

public interface MzPayListener {
    void onPayResult(int code, Bundle extra, String errMsg);
}
