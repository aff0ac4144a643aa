// Stand-in for the kugou channel SDK, which can't be had here.
package com.kugou.game.sdk.api.common;

import android.os.Bundle;

public interface OnPlatformEventListener {
    void onEventOccur(int eventCode, Bundle bundle);
}
