// Stand-in for the Guangsu channel SDK, which can't be had here.
package com.guangsu.platform.listener;

import com.guangsu.platform.model.GSUserInfo;

/** Codes: 1 success, 0 failure, 2 cancel. */
public interface OnLoginListener {
    void loginCallback(int code, GSUserInfo userInfo);
}
