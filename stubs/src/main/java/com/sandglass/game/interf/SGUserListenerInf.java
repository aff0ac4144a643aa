// Stand-in for the Linyou channel SDK, which can't be had here.
package com.sandglass.game.interf;

import com.sandglass.game.model.SGResult;

/** Login results; on success the message is JSON with uid and token. */
public interface SGUserListenerInf {
    void onLogin(SGResult result);

    void onLogout(SGResult result);
}
