// Stand-in for the Linyou channel SDK, which can't be had here.
package com.sandglass.game.interf;

import com.sandglass.game.model.SGResult;

/** The result of one SDK call: init, server, update check, payment or data report. */
public interface SGResultCallBackInf {
    void onCallBack(SGResult result);
}
