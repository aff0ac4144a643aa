// Stand-in for the 44755 (ledi) channel SDK, which can't be had here.
package com.ledi.util;

public interface CallbackListener {
    boolean init(boolean isload);

    void loginReback(String userSid, String username);

    void loginBackKey(boolean isClickBack);
}
