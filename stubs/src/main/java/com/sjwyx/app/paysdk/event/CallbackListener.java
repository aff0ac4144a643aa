// Stand-in for the Syzj channel SDK, which can't be had here.
package com.sjwyx.app.paysdk.event;

import android.os.Bundle;

public interface CallbackListener {
    void onSucc(Bundle result);

    void onFail(Bundle result);

    void onError(Bundle result);
}
