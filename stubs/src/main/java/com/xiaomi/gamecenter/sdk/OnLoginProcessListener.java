// Stand-in for the Mi channel SDK, which can't be had here.
package com.xiaomi.gamecenter.sdk;

import com.xiaomi.gamecenter.sdk.entry.MiAccountInfo;

public interface OnLoginProcessListener {
    /** code 0 is a sign-in with the account; any other code is a failure. */
    void onLoginProcess(int code, MiAccountInfo account);
}
