// Stand-in for the yyhui channel SDK, which can't be had here.
package com.appchina.usersdk;

import android.app.Activity;

/** The float tool bar: showing it does nothing. */
public class YYHToolBar {
    public static YYHToolBar getInstance(Activity activity, int position, int offset, int orientation,
            boolean hide, AccountCenterListener listener, boolean showAccountCenter, Object extra, boolean showNotice) {
        return new YYHToolBar();
    }

    public void show() {
    }
}
