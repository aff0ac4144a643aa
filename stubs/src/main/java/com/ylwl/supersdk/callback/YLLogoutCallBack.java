// Stand-in for the YouLong channel SDK, which can't be had here.
package com.ylwl.supersdk.callback;

public interface YLLogoutCallBack {
    void onSwitch();

    void onLogout();
}
