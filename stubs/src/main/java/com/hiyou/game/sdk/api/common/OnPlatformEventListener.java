// Stand-in for the HiYou channel SDK, which can't be had here.
package com.hiyou.game.sdk.api.common;

import android.os.Bundle;

/** Events: 1 login (the User under "extra_user"), 2 login failure, 3 account switch, 4 restart, 5 logout. */
public interface OnPlatformEventListener {
    void onEventOccur(int event, Bundle args);
}
